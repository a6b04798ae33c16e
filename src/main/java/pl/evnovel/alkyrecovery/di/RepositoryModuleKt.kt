/*
 * Registers each repository as a Koin singleton, so every injection point shares one lazily
 * created instance. Repositories with constructor arguments resolve them from other Koin modules,
 * which must be loaded too.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import pl.evnovel.alkyrecovery.repository.CMDRepository
import pl.evnovel.alkyrecovery.repository.ChallengeRepository
import pl.evnovel.alkyrecovery.repository.DialogsRepository
import pl.evnovel.alkyrecovery.repository.FacilityRepository
import pl.evnovel.alkyrecovery.repository.FeelingsDiaryRepository
import pl.evnovel.alkyrecovery.repository.FormsRepository
import pl.evnovel.alkyrecovery.repository.GroupsRepository
import pl.evnovel.alkyrecovery.repository.HungerRepository
import pl.evnovel.alkyrecovery.repository.MessagingRepository
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.repository.PassiveDataRepository
import pl.evnovel.alkyrecovery.repository.QuestionnaireRepository
import pl.evnovel.alkyrecovery.repository.SessionRepository
import pl.evnovel.alkyrecovery.repository.TherapistRepository
import pl.evnovel.alkyrecovery.repository.TherapyScheduleRepository
import pl.evnovel.alkyrecovery.repository.UserRepository
import pl.evnovel.alkyrecovery.utils.preferences.passivedata.PassiveDataPreferences

val repositoryModule = module {
    single { UserRepository() }
    // The explicit type argument makes Koin look up the PassiveDataPreferences definition. If no
    // module provides it, creating this repository fails.
    single { PassiveDataRepository(get<PassiveDataPreferences>()) }
    single { NewsfeedRepository() }
    single { TherapistRepository() }
    single { FeelingsDiaryRepository() }
    single { QuestionnaireRepository() }
    // Here get() infers its type from the constructor parameter, so DialogsRepository's signature
    // decides which definition is needed.
    single { DialogsRepository(get()) }
    single { FormsRepository() }
    single { SessionRepository() }
    single { TherapyScheduleRepository(get()) }
    single { MessagingRepository(get()) }
    single { GroupsRepository() }
    single { CMDRepository() }
    single { HungerRepository() }
    // androidApplication() works only if Koin was started with an Android context; otherwise
    // resolution throws.
    single { FacilityRepository(androidApplication()) }
    single { ChallengeRepository() }
}
