/*
 * Three states an operation reports: it succeeded, it failed, or it is still loading.
 */
package pl.evnovel.alkyrecovery.api.model;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
