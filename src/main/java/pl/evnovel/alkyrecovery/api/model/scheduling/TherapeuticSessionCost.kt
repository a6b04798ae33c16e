package pl.evnovel.alkyrecovery.api.model.scheduling
