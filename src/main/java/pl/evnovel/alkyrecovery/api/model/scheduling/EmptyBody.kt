/*
 * Declares no properties, so an instance holds no data.
 */
package pl.evnovel.alkyrecovery.api.model.scheduling

class EmptyBody
