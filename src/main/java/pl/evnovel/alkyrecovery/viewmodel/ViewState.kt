/*
 * Three view states, NORMAL, SORT and CHOOSING, carrying no data.
 */
package pl.evnovel.alkyrecovery.viewmodel

enum class ViewState {
    NORMAL,
    SORT,
    CHOOSING
}
