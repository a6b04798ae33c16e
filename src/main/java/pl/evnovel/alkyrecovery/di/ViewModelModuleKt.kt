/*
 * Registers the app's screen view models with Koin so that callers can resolve them by class
 * alone. Every entry pairs one view-model type with the `instance` of a definition holder, and
 * Koin invokes that definition to build the object when it is requested. The Android `viewModel`
 * DSL keeps the built object in the requesting owner's ViewModelStore, so it outlives
 * configuration changes but not the owner. `viewModelModule` is a getter, so every read builds a
 * new Module, and that module must be loaded into Koin before any of these types are resolved.
 */
package pl.evnovel.alkyrecovery.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel
import pl.evnovel.alkyrecovery.viewmodel.CMDScheduleMeetingViewModel
import pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel
import pl.evnovel.alkyrecovery.viewmodel.DashboardViewModel
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel
import pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.FAQViewModel
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel
import pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel
import pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel
import pl.evnovel.alkyrecovery.viewmodel.KnowledgeBaseViewModel
import pl.evnovel.alkyrecovery.viewmodel.LoginViewModel
import pl.evnovel.alkyrecovery.viewmodel.MessagingViewModel
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedCommentsViewModel
import pl.evnovel.alkyrecovery.viewmodel.NewsfeedListViewModel
import pl.evnovel.alkyrecovery.viewmodel.PasswordEditViewModel
import pl.evnovel.alkyrecovery.viewmodel.ProfileEditViewModel
import pl.evnovel.alkyrecovery.viewmodel.ProfileMyViewModel
import pl.evnovel.alkyrecovery.viewmodel.ProfileTherapistViewModel
import pl.evnovel.alkyrecovery.viewmodel.ProfileUserViewModel
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel
import pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel
import pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import pl.evnovel.alkyrecovery.viewmodel.SettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel
import pl.evnovel.alkyrecovery.viewmodel.SoberSettingsViewModel
import pl.evnovel.alkyrecovery.viewmodel.SplashViewModel
import pl.evnovel.alkyrecovery.viewmodel.TherapiesViewModel
import pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel
import pl.evnovel.alkyrecovery.viewmodel.VideoViewModel

// Each view model is declared as a non-overriding factory definition flagged as a view model.
internal val viewModelModule: Module get() = module {
    // Named arguments pass only the qualifier and definition and leave `override` at its default.
    // This registers `SettingsViewModel` with the same flags as the positional calls below.
    viewModel<SettingsViewModel>(
        qualifier = null,
        definition = SettingsViewModelFactory.instance
    )

    // Positional form: the arguments are qualifier (null), then override (false), then definition.
    // A null qualifier means callers resolve the type without a name, so only one unqualified
    // entry per class can exist in the loaded modules. With override false, Koin rejects a second
    // such entry for the same class when the modules load instead of silently replacing it.
    viewModel<LoginViewModel>(null, false, LoginViewModelDefinition.instance)
    viewModel<DashboardViewModel>(null, false, DashboardViewModelFactory.instance)
    viewModel<NewsfeedListViewModel>(null, false, NewsfeedListViewModelFactory.instance)
    viewModel<ProfileEditViewModel>(null, false, ProfileEditViewModelFactory.instance)
    viewModel<NewsfeedCommentsViewModel>(null, false, NewsfeedCommentsViewModelFactory.instance)
    viewModel<KnowledgeBaseViewModel>(null, false, KnowledgeBaseViewModelFactory.instance)
    viewModel<RegisterViewModel>(null, false, RegisterViewModelFactory.instance)
    viewModel<AddFeelingDiaryViewModel>(null, false, AddFeelingDiaryViewModelFactory.instance)
    viewModel<SoberDataViewModel>(null, false, SoberDataViewModelFactory.instance)
    viewModel<DoYouKnowViewModel>(null, false, DoYouKnowViewModelFactory.instance)
    viewModel<QuitAddictionViewModel>(null, false, QuitAddictionViewModelFactory.instance)
    viewModel<QuestionnaireViewModel>(null, false, QuestionnaireViewModelFactory.instance)
    // Every line in this block uses the same pattern. Only the type argument and its matching
    // definition holder change, so a mismatched pair shows up only when Koin builds the object at
    // runtime.
    viewModel<SoberSettingsViewModel>(null, false, SoberSettingsViewModelFactory.instance)
    viewModel<ExpensesSettingsViewModel>(null, false, ExpensesSettingsViewModelFactory.instance)
    viewModel<FAQViewModel>(null, false, FAQViewModelFactory.instance)
    viewModel<ProfileMyViewModel>(null, false, ProfileMyViewModelFactory.instance)
    viewModel<ProfileUserViewModel>(null, false, ProfileUserViewModelFactory.instance)
    viewModel<FormsViewModel>(null, false, FormsViewModelFactory.instance)
    viewModel<PasswordEditViewModel>(null, false, PasswordEditViewModelFactory.instance)
    viewModel<ProfileTherapistViewModel>(null, false, ProfileTherapistViewModelFactory.instance)
    viewModel<TherapistsViewModel>(null, false, TherapistsViewModelFactory.instance)
    viewModel<SchedulingViewModel>(null, false, SchedulingViewModelFactory.instance)
    viewModel<VideoViewModel>(null, false, VideoViewModelFactory.instance)
    viewModel<DialogsListViewModel>(null, false, DialogsListViewModelFactory.instance)
    viewModel<MessagingViewModel>(null, false, MessagingViewModelFactory.instance)
    // The holders ending in `Definition` are passed exactly like the `Factory` ones above.
    // Whatever differs between them lies inside those objects, not in how they are registered
    // here.
    viewModel<GroupCreateViewModel>(null, false, GroupCreateViewModelDefinition.instance)
    viewModel<DialogSettingsViewModel>(null, false, DialogSettingsViewModelDefinition.instance)
    viewModel<TherapiesViewModel>(null, false, TherapiesViewModelDefinition.instance)
    viewModel<CMDScheduleMeetingViewModel>(null, false, CMDScheduleMeetingViewModelDefinition.instance)
    viewModel<HungerSummaryViewModel>(null, false, HungerSummaryViewModelDefinition.instance)
    viewModel<SplashViewModel>(null, false, SplashViewModelDefinition.instance)
    // A view model that is not listed in this module cannot be resolved. Requesting it fails at
    // runtime with Koin's missing-definition error, not at compile time, so every new view model
    // needs a line here.
    viewModel<ChallengeViewModel>(null, false, ChallengeViewModelDefinition.instance)
}
