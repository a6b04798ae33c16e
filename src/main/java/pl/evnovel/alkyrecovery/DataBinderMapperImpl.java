/*
 * Maps each data-bound layout of the app to the binding class that wraps its inflated views, for
 * the AndroidX data binding library to call through the DataBinderMapper methods. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a compact internal id
 * from 1 to 170. That id picks one of four createBindingGroup methods by blocks of 50, and the
 * matching case checks the root view's tag before it constructs the binding. LayoutTags holds the
 * reverse path, from a tag string back to the resource id, and BrKeys turns binding variable ids
 * into names. All tables are static and filled once in static initializers, so later calls only
 * read this shared state.
 */
package pl.evnovel.alkyrecovery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.evnovel.alkyrecovery.databinding.ActivityForFragmentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityFragmentContainerBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro1BindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro2BindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro3BindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro3CmdBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro4BindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro4CmdBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityIntro5CmdBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityKnowledgeBaseBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityPhoneVerifyBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityProfileSomebodyBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityQuitAddictionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityRecommendationsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivityShareAppBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivitySplashBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ActivitySurveyBindingImpl;
import pl.evnovel.alkyrecovery.databinding.BadgesItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.BasicTherapistItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ChooseFeelingFragmentAltBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ChooseFeelingFragmentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ChooseSituationFragmentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.DashboardShortcutItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.DialogExpensesBindingImpl;
import pl.evnovel.alkyrecovery.databinding.DialogGroupConfirmationBindingImpl;
import pl.evnovel.alkyrecovery.databinding.DialogQuestionnaireBindingImpl;
import pl.evnovel.alkyrecovery.databinding.DialogSoberFromBindingImpl;
import pl.evnovel.alkyrecovery.databinding.DialogTherapyTypeChooserBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FaqItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FeelingEntryItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FeelingItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FeelingsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FeelingsYearItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FormsListFragmentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentBaseMessagingBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentChallengeDetailsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentChangeGroupAdminBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentCmdScheduleMeetingBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentCmdScheduleMeetingWebviewBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentDialogListNewBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentDialogSettingsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentDoYouKnowBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFaqAnswerBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFaqBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingPreviewBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsMonthSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsSingleDayBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsWeekSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingsYearSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentFormDialogBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentGroupCreateStep1BindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentGroupCreateStep2BindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentGroupsDialogsListBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentHungerSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentHungerSummaryPageBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentLoginBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentMainFeelingDiaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentMotivatedBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentMyProfileBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentNewTermsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentPaymentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentProfileBadgesBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentProfileChallengesBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentProfileFormBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentProfileHospitalsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentProfileStatisticsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentQuestionnareQuestionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentRegisterBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentRestorePasswordBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentScheduleConfirmationBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentScheduleMeetingBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentScheduleSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsEditProfileBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsPassiveDataBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsPasswordChangeBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentSettingsPushesBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentSoberDataBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentSomebodyProfileBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentTermsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentTherapiesBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentTherapistListBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentTherapistProfileBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentTherapistRecommendationsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentVideoBindingImpl;
import pl.evnovel.alkyrecovery.databinding.FragmentVideoSummaryBindingImpl;
import pl.evnovel.alkyrecovery.databinding.GroupMemberItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.HistoryTherapiesItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.HungerQuestionItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemAddictionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemAddictionSelectionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemBadgeBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemBadgeExpandedBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemBadgeSomebodyBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemChallengeBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemDashboardSoberFromBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemDashboardTherapistBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemDashboardTherapistsListBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemDialogBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemDialogMessageBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemDialogMyMessageBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemEmptyBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemFormAnswerBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemFormBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemFormQuestionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemFormQuestionMultiBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemFormQuestionRangeBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemGroupSelectionUserBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemGroupSuggestedUserBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemQuitReasonBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemSectionHeaderBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemSettingsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemTherapistHeaderBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ItemTipsRotatorBindingImpl;
import pl.evnovel.alkyrecovery.databinding.MessageItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.MotivationItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.MyMessageItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NewsfeedDetailsActivityBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NewsfeedItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NewsfeedListActivityBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NewsfeedMoreItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NewsfeedRotatorItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NextAvailableItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NosologicalFormItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.NotProItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.OngoingGroupTherapyItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.QuestionOpenItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.QuoteItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.RecommendationItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.RecommendationsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.SavingsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.SettingsFragmentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.SettingsListFragmentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.SettingsSwitchItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ShortcutsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ShuffleCardMainBindingImpl;
import pl.evnovel.alkyrecovery.databinding.SituationItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.SpecializationItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapiesItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapistAvailabilityItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapistCalendarItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapistInfoItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapistOpinionAnswerItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapistOpinionItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapistTileItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TherapyTileItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.TimeItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.UnfinishedFormItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.UnfinishedFormsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.UpcomingTherapiesItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedCommentBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionWithUserBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewItemNewsfeedReactionsTabsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewNewsfeedDetailsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewProfileEditBirthDateBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewProfileEditDescriptionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewProfileEditGenderBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewProfileEditInputBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewProfileOptionBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewProfileStatsItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewReactionWithCountBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewReactionsBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewRetryLayoutBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewScheduleSummaryBottomSheetBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewToolbarBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewToolbarCmdBindingImpl;
import pl.evnovel.alkyrecovery.databinding.ViewValueWithPercentsBindingImpl;

/**
 * Each public method answers one question the data binding library asks about this app's layouts.
 * A resource id or tag that is not in the tables gets null or 0 rather than an exception, while a
 * known layout whose root tag is missing or wrong throws. Internal ids follow the alphabetical
 * order of the layout names, so ids 1 to 17 are the activity_ layouts and the view_ layouts end
 * the range. A layout needs four entries kept in step: a constant, a lookup put, a case in the
 * group its id falls into, and a LayoutTags put.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a resource id it does
   * not hold, and getDataBinder treats 0 as that miss; this first id also opens block 0, since (1
   * - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYFORFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 2;

  private static final int LAYOUT_ACTIVITYINTRO1 = 3;

  private static final int LAYOUT_ACTIVITYINTRO2 = 4;

  private static final int LAYOUT_ACTIVITYINTRO3 = 5;

  private static final int LAYOUT_ACTIVITYINTRO3CMD = 6;

  private static final int LAYOUT_ACTIVITYINTRO4 = 7;

  private static final int LAYOUT_ACTIVITYINTRO4CMD = 8;

  private static final int LAYOUT_ACTIVITYINTRO5CMD = 9;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEBASE = 10;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 11;

  private static final int LAYOUT_ACTIVITYPROFILESOMEBODY = 12;

  private static final int LAYOUT_ACTIVITYQUITADDICTION = 13;

  private static final int LAYOUT_ACTIVITYRECOMMENDATIONS = 14;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSURVEY = 17;

  private static final int LAYOUT_BADGESITEM = 18;

  private static final int LAYOUT_BASICTHERAPISTITEM = 19;

  private static final int LAYOUT_CHOOSEFEELINGFRAGMENT = 20;

  private static final int LAYOUT_CHOOSEFEELINGFRAGMENTALT = 21;

  private static final int LAYOUT_CHOOSESITUATIONFRAGMENT = 22;

  private static final int LAYOUT_DASHBOARDSHORTCUTITEM = 23;

  private static final int LAYOUT_DIALOGEXPENSES = 24;

  private static final int LAYOUT_DIALOGGROUPCONFIRMATION = 25;

  private static final int LAYOUT_DIALOGQUESTIONNAIRE = 26;

  private static final int LAYOUT_DIALOGSOBERFROM = 27;

  private static final int LAYOUT_DIALOGTHERAPYTYPECHOOSER = 28;

  private static final int LAYOUT_FAQITEM = 29;

  private static final int LAYOUT_FEELINGENTRYITEM = 30;

  private static final int LAYOUT_FEELINGITEM = 31;

  private static final int LAYOUT_FEELINGSITEM = 32;

  private static final int LAYOUT_FEELINGSYEARITEM = 33;

  private static final int LAYOUT_FORMSLISTFRAGMENT = 34;

  private static final int LAYOUT_FRAGMENTBASEMESSAGING = 35;

  private static final int LAYOUT_FRAGMENTCHALLENGEDETAILS = 36;

  private static final int LAYOUT_FRAGMENTCHANGEGROUPADMIN = 37;

  private static final int LAYOUT_FRAGMENTCMDSCHEDULEMEETING = 38;

  private static final int LAYOUT_FRAGMENTCMDSCHEDULEMEETINGWEBVIEW = 39;

  private static final int LAYOUT_FRAGMENTDIALOGLISTNEW = 40;

  private static final int LAYOUT_FRAGMENTDIALOGSETTINGS = 41;

  private static final int LAYOUT_FRAGMENTDOYOUKNOW = 42;

  private static final int LAYOUT_FRAGMENTFAQ = 43;

  private static final int LAYOUT_FRAGMENTFAQANSWER = 44;

  private static final int LAYOUT_FRAGMENTFEELINGPREVIEW = 45;

  private static final int LAYOUT_FRAGMENTFEELINGSMONTHSUMMARY = 46;

  private static final int LAYOUT_FRAGMENTFEELINGSSINGLEDAY = 47;

  private static final int LAYOUT_FRAGMENTFEELINGSSUMMARY = 48;

  private static final int LAYOUT_FRAGMENTFEELINGSWEEKSUMMARY = 49;

  /**
   * Value 50 is the last id of block 0: (50 - 1) / 50 = 0, so createBindingGroup0 must hold its
   * case, while the next value already belongs to block 1.
   */
  private static final int LAYOUT_FRAGMENTFEELINGSYEARSUMMARY = 50;

  /**
   * Value 51 opens block 1 because (51 - 1) / 50 = 1; its case therefore has to live in
   * createBindingGroup1, or getDataBinder would reach a group with no matching case and return
   * null.
   */
  private static final int LAYOUT_FRAGMENTFORMDIALOG = 51;

  private static final int LAYOUT_FRAGMENTGROUPCREATESTEP1 = 52;

  private static final int LAYOUT_FRAGMENTGROUPCREATESTEP2 = 53;

  private static final int LAYOUT_FRAGMENTGROUPSDIALOGSLIST = 54;

  private static final int LAYOUT_FRAGMENTHUNGERSUMMARY = 55;

  private static final int LAYOUT_FRAGMENTHUNGERSUMMARYPAGE = 56;

  private static final int LAYOUT_FRAGMENTLOGIN = 57;

  private static final int LAYOUT_FRAGMENTMAINFEELINGDIARY = 58;

  private static final int LAYOUT_FRAGMENTMOTIVATED = 59;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 60;

  private static final int LAYOUT_FRAGMENTNEWTERMS = 61;

  private static final int LAYOUT_FRAGMENTPAYMENT = 62;

  private static final int LAYOUT_FRAGMENTPROFILEBADGES = 63;

  private static final int LAYOUT_FRAGMENTPROFILECHALLENGES = 64;

  private static final int LAYOUT_FRAGMENTPROFILEFORM = 65;

  private static final int LAYOUT_FRAGMENTPROFILEHOSPITALS = 66;

  private static final int LAYOUT_FRAGMENTPROFILESTATISTICS = 67;

  private static final int LAYOUT_FRAGMENTQUESTIONNAREQUESTION = 68;

  private static final int LAYOUT_FRAGMENTREGISTER = 69;

  private static final int LAYOUT_FRAGMENTRESTOREPASSWORD = 70;

  private static final int LAYOUT_FRAGMENTSCHEDULECONFIRMATION = 71;

  private static final int LAYOUT_FRAGMENTSCHEDULEMEETING = 72;

  private static final int LAYOUT_FRAGMENTSCHEDULESUMMARY = 73;

  private static final int LAYOUT_FRAGMENTSETTINGSEDITPROFILE = 74;

  private static final int LAYOUT_FRAGMENTSETTINGSPASSIVEDATA = 75;

  private static final int LAYOUT_FRAGMENTSETTINGSPASSWORDCHANGE = 76;

  private static final int LAYOUT_FRAGMENTSETTINGSPUSHES = 77;

  private static final int LAYOUT_FRAGMENTSOBERDATA = 78;

  private static final int LAYOUT_FRAGMENTSOMEBODYPROFILE = 79;

  private static final int LAYOUT_FRAGMENTTERMS = 80;

  private static final int LAYOUT_FRAGMENTTHERAPIES = 81;

  private static final int LAYOUT_FRAGMENTTHERAPISTLIST = 82;

  private static final int LAYOUT_FRAGMENTTHERAPISTPROFILE = 83;

  private static final int LAYOUT_FRAGMENTTHERAPISTRECOMMENDATIONS = 84;

  private static final int LAYOUT_FRAGMENTVIDEO = 85;

  private static final int LAYOUT_FRAGMENTVIDEOSUMMARY = 86;

  private static final int LAYOUT_GROUPMEMBERITEM = 87;

  private static final int LAYOUT_HISTORYTHERAPIESITEM = 88;

  private static final int LAYOUT_HUNGERQUESTIONITEM = 89;

  private static final int LAYOUT_ITEMADDICTION = 90;

  private static final int LAYOUT_ITEMADDICTIONSELECTION = 91;

  private static final int LAYOUT_ITEMBADGE = 92;

  private static final int LAYOUT_ITEMBADGEEXPANDED = 93;

  private static final int LAYOUT_ITEMBADGESOMEBODY = 94;

  private static final int LAYOUT_ITEMCHALLENGE = 95;

  private static final int LAYOUT_ITEMDASHBOARDSOBERFROM = 96;

  private static final int LAYOUT_ITEMDASHBOARDTHERAPIST = 97;

  private static final int LAYOUT_ITEMDASHBOARDTHERAPISTSLIST = 98;

  private static final int LAYOUT_ITEMDIALOG = 99;

  /**
   * Value 100 closes block 1, since integer division gives (100 - 1) / 50 = 1, while 101 gives 2.
   */
  private static final int LAYOUT_ITEMDIALOGMESSAGE = 100;

  /**
   * Value 101 opens block 2, which createBindingGroup2 handles for ids 101 to 150.
   */
  private static final int LAYOUT_ITEMDIALOGMYMESSAGE = 101;

  private static final int LAYOUT_ITEMEMPTY = 102;

  private static final int LAYOUT_ITEMFORM = 103;

  private static final int LAYOUT_ITEMFORMANSWER = 104;

  private static final int LAYOUT_ITEMFORMQUESTION = 105;

  private static final int LAYOUT_ITEMFORMQUESTIONMULTI = 106;

  private static final int LAYOUT_ITEMFORMQUESTIONRANGE = 107;

  private static final int LAYOUT_ITEMGROUPSELECTIONUSER = 108;

  private static final int LAYOUT_ITEMGROUPSUGGESTEDUSER = 109;

  private static final int LAYOUT_ITEMQUITREASON = 110;

  private static final int LAYOUT_ITEMQUITREASONDROPHOLDER = 111;

  private static final int LAYOUT_ITEMSECTIONHEADER = 112;

  private static final int LAYOUT_ITEMSETTINGS = 113;

  private static final int LAYOUT_ITEMTHERAPISTHEADER = 114;

  private static final int LAYOUT_ITEMTIPSROTATOR = 115;

  private static final int LAYOUT_MESSAGEITEM = 116;

  private static final int LAYOUT_MOTIVATIONITEM = 117;

  private static final int LAYOUT_MYMESSAGEITEM = 118;

  private static final int LAYOUT_NEWSFEEDDETAILSACTIVITY = 119;

  private static final int LAYOUT_NEWSFEEDITEM = 120;

  private static final int LAYOUT_NEWSFEEDLISTACTIVITY = 121;

  private static final int LAYOUT_NEWSFEEDMOREITEM = 122;

  private static final int LAYOUT_NEWSFEEDROTATORITEM = 123;

  private static final int LAYOUT_NEXTAVAILABLEITEM = 124;

  private static final int LAYOUT_NOSOLOGICALFORMITEM = 125;

  private static final int LAYOUT_NOTPROITEM = 126;

  private static final int LAYOUT_ONGOINGGROUPTHERAPYITEM = 127;

  private static final int LAYOUT_QUESTIONOPENITEM = 128;

  private static final int LAYOUT_QUOTEITEM = 129;

  private static final int LAYOUT_RECOMMENDATIONITEM = 130;

  private static final int LAYOUT_RECOMMENDATIONSITEM = 131;

  private static final int LAYOUT_SAVINGSITEM = 132;

  private static final int LAYOUT_SETTINGSFRAGMENT = 133;

  private static final int LAYOUT_SETTINGSLISTFRAGMENT = 134;

  private static final int LAYOUT_SETTINGSSWITCHITEM = 135;

  private static final int LAYOUT_SHORTCUTSITEM = 136;

  private static final int LAYOUT_SHUFFLECARDMAIN = 137;

  private static final int LAYOUT_SITUATIONITEM = 138;

  private static final int LAYOUT_SPECIALIZATIONITEM = 139;

  private static final int LAYOUT_THERAPIESITEM = 140;

  private static final int LAYOUT_THERAPISTAVAILABILITYITEM = 141;

  private static final int LAYOUT_THERAPISTCALENDARITEM = 142;

  private static final int LAYOUT_THERAPISTINFOITEM = 143;

  private static final int LAYOUT_THERAPISTOPINIONANSWERITEM = 144;

  private static final int LAYOUT_THERAPISTOPINIONITEM = 145;

  private static final int LAYOUT_THERAPISTTILEITEM = 146;

  private static final int LAYOUT_THERAPYTILEITEM = 147;

  private static final int LAYOUT_TIMEITEM = 148;

  private static final int LAYOUT_UNFINISHEDFORMITEM = 149;

  /**
   * Value 150 is the last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_UNFINISHEDFORMSITEM = 150;

  /**
   * Value 151 opens block 3, the short final block that runs only to 170.
   */
  private static final int LAYOUT_UPCOMINGTHERAPIESITEM = 151;

  private static final int LAYOUT_VIEWFEELINGSTOOLBAR = 152;

  private static final int LAYOUT_VIEWITEMNEWSFEEDCOMMENT = 153;

  private static final int LAYOUT_VIEWITEMNEWSFEEDREACTIONWITHUSER = 154;

  private static final int LAYOUT_VIEWITEMNEWSFEEDREACTIONSTABS = 155;

  private static final int LAYOUT_VIEWNEWSFEEDDETAILSITEM = 156;

  private static final int LAYOUT_VIEWPROFILEEDITBIRTHDATE = 157;

  private static final int LAYOUT_VIEWPROFILEEDITDESCRIPTION = 158;

  private static final int LAYOUT_VIEWPROFILEEDITGENDER = 159;

  private static final int LAYOUT_VIEWPROFILEEDITINPUT = 160;

  private static final int LAYOUT_VIEWPROFILEOPTION = 161;

  private static final int LAYOUT_VIEWPROFILESTATSITEM = 162;

  private static final int LAYOUT_VIEWQUITADDICTIONREASONITEM = 163;

  /**
   * This layout's binding is constructed from an array of views, so it is one of the two ids that
   * the View[] overload of getDataBinder also handles.
   */
  private static final int LAYOUT_VIEWREACTIONWITHCOUNT = 164;

  private static final int LAYOUT_VIEWREACTIONS = 165;

  private static final int LAYOUT_VIEWRETRYLAYOUT = 166;

  private static final int LAYOUT_VIEWSCHEDULESUMMARYBOTTOMSHEET = 167;

  private static final int LAYOUT_VIEWTOOLBAR = 168;

  private static final int LAYOUT_VIEWTOOLBARCMD = 169;

  /**
   * Value 170 is the highest id and equals the number of layouts; the initial sizes of the lookup
   * and of LayoutTags are 170 as well, and it routes to block 3 because (170 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWVALUEWITHPERCENTS = 170;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds one by binary search, so a lookup among 170 entries takes about eight
   * probes. The initial capacity of 170 equals the number of puts below, so the backing arrays
   * hold every entry from the start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(170);

  static {
    // Puts run in internal-id order, 1 through 170, one per layout; SparseIntArray.put places each
    // key by its resource id, so the order of these lines does not change how lookups behave.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_for_fragment, LAYOUT_ACTIVITYFORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro1, LAYOUT_ACTIVITYINTRO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro2, LAYOUT_ACTIVITYINTRO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro3, LAYOUT_ACTIVITYINTRO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro3_cmd, LAYOUT_ACTIVITYINTRO3CMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro4, LAYOUT_ACTIVITYINTRO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro4_cmd, LAYOUT_ACTIVITYINTRO4CMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_intro5_cmd, LAYOUT_ACTIVITYINTRO5CMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_knowledge_base, LAYOUT_ACTIVITYKNOWLEDGEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_profile_somebody, LAYOUT_ACTIVITYPROFILESOMEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_quit_addiction, LAYOUT_ACTIVITYQUITADDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_recommendations, LAYOUT_ACTIVITYRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.badges_item, LAYOUT_BADGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.basic_therapist_item, LAYOUT_BASICTHERAPISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment, LAYOUT_CHOOSEFEELINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment_alt, LAYOUT_CHOOSEFEELINGFRAGMENTALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.choose_situation_fragment, LAYOUT_CHOOSESITUATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.dashboard_shortcut_item, LAYOUT_DASHBOARDSHORTCUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.dialog_expenses, LAYOUT_DIALOGEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.dialog_group_confirmation, LAYOUT_DIALOGGROUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.dialog_questionnaire, LAYOUT_DIALOGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.dialog_sober_from, LAYOUT_DIALOGSOBERFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.dialog_therapy_type_chooser, LAYOUT_DIALOGTHERAPYTYPECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.faq_item, LAYOUT_FAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.feeling_entry_item, LAYOUT_FEELINGENTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.feeling_item, LAYOUT_FEELINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.feelings_item, LAYOUT_FEELINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.feelings_year_item, LAYOUT_FEELINGSYEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.forms_list_fragment, LAYOUT_FORMSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_base_messaging, LAYOUT_FRAGMENTBASEMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_challenge_details, LAYOUT_FRAGMENTCHALLENGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_change_group_admin, LAYOUT_FRAGMENTCHANGEGROUPADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_cmd_schedule_meeting, LAYOUT_FRAGMENTCMDSCHEDULEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_cmd_schedule_meeting_webview, LAYOUT_FRAGMENTCMDSCHEDULEMEETINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_dialog_list_new, LAYOUT_FRAGMENTDIALOGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_dialog_settings, LAYOUT_FRAGMENTDIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_do_you_know, LAYOUT_FRAGMENTDOYOUKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_faq_answer, LAYOUT_FRAGMENTFAQANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_feeling_preview, LAYOUT_FRAGMENTFEELINGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_feelings_month_summary, LAYOUT_FRAGMENTFEELINGSMONTHSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_feelings_single_day, LAYOUT_FRAGMENTFEELINGSSINGLEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_feelings_summary, LAYOUT_FRAGMENTFEELINGSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_feelings_week_summary, LAYOUT_FRAGMENTFEELINGSWEEKSUMMARY);
    // Entry for id 50, the last layout that routes to createBindingGroup0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_feelings_year_summary, LAYOUT_FRAGMENTFEELINGSYEARSUMMARY);
    // Entry for id 51, the first layout that routes to createBindingGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_form_dialog, LAYOUT_FRAGMENTFORMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_group_create_step1, LAYOUT_FRAGMENTGROUPCREATESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_group_create_step2, LAYOUT_FRAGMENTGROUPCREATESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_groups_dialogs_list, LAYOUT_FRAGMENTGROUPSDIALOGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_hunger_summary, LAYOUT_FRAGMENTHUNGERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_hunger_summary_page, LAYOUT_FRAGMENTHUNGERSUMMARYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_main_feeling_diary, LAYOUT_FRAGMENTMAINFEELINGDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_motivated, LAYOUT_FRAGMENTMOTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_new_terms, LAYOUT_FRAGMENTNEWTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_profile_badges, LAYOUT_FRAGMENTPROFILEBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_profile_challenges, LAYOUT_FRAGMENTPROFILECHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_profile_form, LAYOUT_FRAGMENTPROFILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_profile_hospitals, LAYOUT_FRAGMENTPROFILEHOSPITALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_profile_statistics, LAYOUT_FRAGMENTPROFILESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_questionnare_question, LAYOUT_FRAGMENTQUESTIONNAREQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_restore_password, LAYOUT_FRAGMENTRESTOREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_schedule_confirmation, LAYOUT_FRAGMENTSCHEDULECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_schedule_meeting, LAYOUT_FRAGMENTSCHEDULEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_schedule_summary, LAYOUT_FRAGMENTSCHEDULESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_settings_edit_profile, LAYOUT_FRAGMENTSETTINGSEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_settings_passive_data, LAYOUT_FRAGMENTSETTINGSPASSIVEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_settings_password_change, LAYOUT_FRAGMENTSETTINGSPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_settings_pushes, LAYOUT_FRAGMENTSETTINGSPUSHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_sober_data, LAYOUT_FRAGMENTSOBERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_somebody_profile, LAYOUT_FRAGMENTSOMEBODYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_therapies, LAYOUT_FRAGMENTTHERAPIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_therapist_list, LAYOUT_FRAGMENTTHERAPISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_therapist_profile, LAYOUT_FRAGMENTTHERAPISTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_therapist_recommendations, LAYOUT_FRAGMENTTHERAPISTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.fragment_video_summary, LAYOUT_FRAGMENTVIDEOSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.group_member_item, LAYOUT_GROUPMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.history_therapies_item, LAYOUT_HISTORYTHERAPIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.hunger_question_item, LAYOUT_HUNGERQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_addiction, LAYOUT_ITEMADDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_addiction_selection, LAYOUT_ITEMADDICTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_badge, LAYOUT_ITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_badge_expanded, LAYOUT_ITEMBADGEEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_badge_somebody, LAYOUT_ITEMBADGESOMEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_challenge, LAYOUT_ITEMCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_dashboard_sober_from, LAYOUT_ITEMDASHBOARDSOBERFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_dashboard_therapist, LAYOUT_ITEMDASHBOARDTHERAPIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_dashboard_therapists_list, LAYOUT_ITEMDASHBOARDTHERAPISTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    // Entry for id 100, the last layout of createBindingGroup1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_dialog_message, LAYOUT_ITEMDIALOGMESSAGE);
    // Entry for id 101, the first layout of createBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_dialog_my_message, LAYOUT_ITEMDIALOGMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_form, LAYOUT_ITEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_form_answer, LAYOUT_ITEMFORMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_form_question, LAYOUT_ITEMFORMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_form_question_multi, LAYOUT_ITEMFORMQUESTIONMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_form_question_range, LAYOUT_ITEMFORMQUESTIONRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_group_selection_user, LAYOUT_ITEMGROUPSELECTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_group_suggested_user, LAYOUT_ITEMGROUPSUGGESTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_quit_reason, LAYOUT_ITEMQUITREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_quit_reason_drop_holder, LAYOUT_ITEMQUITREASONDROPHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_therapist_header, LAYOUT_ITEMTHERAPISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.item_tips_rotator, LAYOUT_ITEMTIPSROTATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.motivation_item, LAYOUT_MOTIVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.my_message_item, LAYOUT_MYMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.newsfeed_details_activity, LAYOUT_NEWSFEEDDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.newsfeed_item, LAYOUT_NEWSFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.newsfeed_list_activity, LAYOUT_NEWSFEEDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.newsfeed_more_item, LAYOUT_NEWSFEEDMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.newsfeed_rotator_item, LAYOUT_NEWSFEEDROTATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.next_available_item, LAYOUT_NEXTAVAILABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.nosological_form_item, LAYOUT_NOSOLOGICALFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.not_pro_item, LAYOUT_NOTPROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.ongoing_group_therapy_item, LAYOUT_ONGOINGGROUPTHERAPYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.question_open_item, LAYOUT_QUESTIONOPENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.quote_item, LAYOUT_QUOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.recommendation_item, LAYOUT_RECOMMENDATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.recommendations_item, LAYOUT_RECOMMENDATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.savings_item, LAYOUT_SAVINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.settings_list_fragment, LAYOUT_SETTINGSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.settings_switch_item, LAYOUT_SETTINGSSWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.shortcuts_item, LAYOUT_SHORTCUTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.shuffle_card_main, LAYOUT_SHUFFLECARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.situation_item, LAYOUT_SITUATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.specialization_item, LAYOUT_SPECIALIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapies_item, LAYOUT_THERAPIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapist_availability_item, LAYOUT_THERAPISTAVAILABILITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapist_calendar_item, LAYOUT_THERAPISTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapist_info_item, LAYOUT_THERAPISTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapist_opinion_answer_item, LAYOUT_THERAPISTOPINIONANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapist_opinion_item, LAYOUT_THERAPISTOPINIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapist_tile_item, LAYOUT_THERAPISTTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.therapy_tile_item, LAYOUT_THERAPYTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.time_item, LAYOUT_TIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.unfinished_form_item, LAYOUT_UNFINISHEDFORMITEM);
    // Entry for id 150, the last layout of createBindingGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.unfinished_forms_item, LAYOUT_UNFINISHEDFORMSITEM);
    // Entry for id 151, the first layout of createBindingGroup3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.upcoming_therapies_item, LAYOUT_UPCOMINGTHERAPIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_feelings_toolbar, LAYOUT_VIEWFEELINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_comment, LAYOUT_VIEWITEMNEWSFEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reaction_with_user, LAYOUT_VIEWITEMNEWSFEEDREACTIONWITHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reactions_tabs, LAYOUT_VIEWITEMNEWSFEEDREACTIONSTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_newsfeed_details_item, LAYOUT_VIEWNEWSFEEDDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_profile_edit_birth_date, LAYOUT_VIEWPROFILEEDITBIRTHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_profile_edit_description, LAYOUT_VIEWPROFILEEDITDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_profile_edit_gender, LAYOUT_VIEWPROFILEEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_profile_edit_input, LAYOUT_VIEWPROFILEEDITINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_profile_option, LAYOUT_VIEWPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_profile_stats_item, LAYOUT_VIEWPROFILESTATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item, LAYOUT_VIEWQUITADDICTIONREASONITEM);
    // Entry for id 164, one of the two layouts whose binding takes an array of views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_reaction_with_count, LAYOUT_VIEWREACTIONWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_reactions, LAYOUT_VIEWREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_retry_layout, LAYOUT_VIEWRETRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_schedule_summary_bottom_sheet, LAYOUT_VIEWSCHEDULESUMMARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_toolbar_cmd, LAYOUT_VIEWTOOLBARCMD);
    // Entry for id 170, the last put; after it the lookup holds all 170 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.evnovel.alkyrecovery.R.layout.view_value_with_percents, LAYOUT_VIEWVALUEWITHPERCENTS);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder selects when (id - 1) /
   * 50 = 0. For a matching id it returns a new binding if the tag is the exact string for that
   * layout and throws IllegalArgumentException otherwise. An id outside 1 to 50 matches no case
   * and reaches the null return at the end. For example, id 20 with tag
   * "layout/choose_feeling_fragment_0" yields a ChooseFeelingFragmentBindingImpl, while id 57
   * returns null here.
   */
  public final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the compact internal id, not on the resource id, so a caller must translate
    // through INTERNAL_LAYOUT_ID_LOOKUP first.
    switch (internalId) {
    // Internal id 1 reaches this case because (1 - 1) / 50 = 0. equals is called on the string
    // literal, so a tag of another type, such as an Integer, compares false and reaches the throw
    // instead of failing with a cast error.
    case LAYOUT_ACTIVITYFORFRAGMENT: {
      if ("layout/activity_for_fragment_0".equals(tag)) {
        return new ActivityForFragmentBindingImpl(component, view);
      }
      // getDataBinder rejects a null tag first, but this method is public; called directly with
      // null, the literal's equals gives false and the message ends in "Received: null".
      throw new IllegalArgumentException("The tag for activity_for_fragment is invalid. Received: " + tag);
    }
    // Id 2 also routes to block 0. Every case body ends in return or throw, so control can never
    // fall through into the next layout's constructor.
    case LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
      if ("layout/activity_fragment_container_0".equals(tag)) {
        return new ActivityFragmentContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
    }
    // Id 3, block 0. A layout that is in the lookup but whose root view carries a different tag
    // throws here instead of returning null, so the mismatch is reported rather than skipped.
    case LAYOUT_ACTIVITYINTRO1: {
      if ("layout/activity_intro1_0".equals(tag)) {
        return new ActivityIntro1BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro1 is invalid. Received: " + tag);
    }
    // Id 4. The tag test runs before construction, so a root view inflated from some other layout
    // is never wrapped by ActivityIntro2BindingImpl.
    case LAYOUT_ACTIVITYINTRO2: {
      if ("layout/activity_intro2_0".equals(tag)) {
        return new ActivityIntro2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro2 is invalid. Received: " + tag);
    }
    // Id 5, since (5 - 1) / 50 = 0. Only this exact string passes; a tag differing in letter case
    // or in the trailing number, such as one ending in _1, throws.
    case LAYOUT_ACTIVITYINTRO3: {
      if ("layout/activity_intro3_0".equals(tag)) {
        return new ActivityIntro3BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro3 is invalid. Received: " + tag);
    }
    // Id 6 is a layout of its own with its own tag and binding class; its tag is not accepted by
    // the activity_intro3 case at id 5, nor the reverse.
    case LAYOUT_ACTIVITYINTRO3CMD: {
      if ("layout/activity_intro3_cmd_0".equals(tag)) {
        return new ActivityIntro3CmdBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro3_cmd is invalid. Received: " + tag);
    }
    // Id 7. The DataBindingComponent given to getDataBinder is handed to the new binding
    // unchanged, together with the same root view whose tag was checked.
    case LAYOUT_ACTIVITYINTRO4: {
      if ("layout/activity_intro4_0".equals(tag)) {
        return new ActivityIntro4BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro4 is invalid. Received: " + tag);
    }
    // Id 8. Its tag "layout/activity_intro4_cmd_0" is also a LayoutTags key mapping to
    // R.layout.activity_intro4_cmd, the resource id that the lookup turns into this id, so the two
    // tables agree.
    case LAYOUT_ACTIVITYINTRO4CMD: {
      if ("layout/activity_intro4_cmd_0".equals(tag)) {
        return new ActivityIntro4CmdBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro4_cmd is invalid. Received: " + tag);
    }
    // Id 9, block 0 by (9 - 1) / 50 = 0. Each call builds a new binding object; this class keeps
    // no cache of earlier results.
    case LAYOUT_ACTIVITYINTRO5CMD: {
      if ("layout/activity_intro5_cmd_0".equals(tag)) {
        return new ActivityIntro5CmdBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_intro5_cmd is invalid. Received: " + tag);
    }
    // Id 10. The exception text names the layout and appends the received tag by string
    // concatenation, which uses the tag's toString, so a non-String tag is printed as that object
    // describes itself.
    case LAYOUT_ACTIVITYKNOWLEDGEBASE: {
      if ("layout/activity_knowledge_base_0".equals(tag)) {
        return new ActivityKnowledgeBaseBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_knowledge_base is invalid. Received: " + tag);
    }
    // Id 11, block 0. Both the component and the view are passed straight through; this mapper
    // adds no state of its own to the binding.
    case LAYOUT_ACTIVITYPHONEVERIFY: {
      if ("layout/activity_phone_verify_0".equals(tag)) {
        return new ActivityPhoneVerifyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
    }
    // Id 12. Arriving here through getDataBinder already required a non-null tag, so the only
    // failure left is a tag other than "layout/activity_profile_somebody_0".
    case LAYOUT_ACTIVITYPROFILESOMEBODY: {
      if ("layout/activity_profile_somebody_0".equals(tag)) {
        return new ActivityProfileSomebodyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_profile_somebody is invalid. Received: " + tag);
    }
    // Id 13, since (13 - 1) / 50 = 0. A tag belonging to another layout, for instance the one for
    // activity_recommendations, still throws here, because only the internal id chose this case.
    case LAYOUT_ACTIVITYQUITADDICTION: {
      if ("layout/activity_quit_addiction_0".equals(tag)) {
        return new ActivityQuitAddictionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_quit_addiction is invalid. Received: " + tag);
    }
    // Id 14. Like every single-view case except ids 164 and 170, the binding is constructed from
    // the lone root view, not from an array.
    case LAYOUT_ACTIVITYRECOMMENDATIONS: {
      if ("layout/activity_recommendations_0".equals(tag)) {
        return new ActivityRecommendationsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_recommendations is invalid. Received: " + tag);
    }
    // Id 15 routes to block 0. If the lookup and this constant ever disagreed on the id, the
    // layout would land in another case and fail that case's tag check.
    case LAYOUT_ACTIVITYSHAREAPP: {
      if ("layout/activity_share_app_0".equals(tag)) {
        return new ActivityShareAppBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
    }
    // Id 16, block 0. The tag compared is the object getDataBinder read and null-checked, so it is
    // not read from the view a second time.
    case LAYOUT_ACTIVITYSPLASH: {
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
    }
    // Id 17, the last of the activity_ layouts, which take ids 1 to 17 in alphabetical order; (17
    // - 1) / 50 = 0.
    case LAYOUT_ACTIVITYSURVEY: {
      if ("layout/activity_survey_0".equals(tag)) {
        return new ActivitySurveyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
    }
    // Id 18. This layout is not item_badge at id 92, and the tags differ too, so neither binding
    // can be built from the other's root view.
    case LAYOUT_BADGESITEM: {
      if ("layout/badges_item_0".equals(tag)) {
        return new BadgesItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for badges_item is invalid. Received: " + tag);
    }
    // Id 19, block 0. Only "layout/basic_therapist_item_0" passes; the tag of therapist_info_item
    // at id 143 would throw here.
    case LAYOUT_BASICTHERAPISTITEM: {
      if ("layout/basic_therapist_item_0".equals(tag)) {
        return new BasicTherapistItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for basic_therapist_item is invalid. Received: " + tag);
    }
    // Id 20. Its tag and that of id 21 share the prefix "layout/choose_feeling_fragment", but
    // equals compares whole strings, so the "_alt_0" tag never matches here.
    case LAYOUT_CHOOSEFEELINGFRAGMENT: {
      if ("layout/choose_feeling_fragment_0".equals(tag)) {
        return new ChooseFeelingFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for choose_feeling_fragment is invalid. Received: " + tag);
    }
    // Id 21, the alternative of id 20; it accepts only the tag ending in "_alt_0" and builds its
    // own binding class.
    case LAYOUT_CHOOSEFEELINGFRAGMENTALT: {
      if ("layout/choose_feeling_fragment_alt_0".equals(tag)) {
        return new ChooseFeelingFragmentAltBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for choose_feeling_fragment_alt is invalid. Received: " + tag);
    }
    // Id 22, since (22 - 1) / 50 = 0. A failed check throws IllegalArgumentException, unlike a
    // missing tag, which getDataBinder turns into a plain RuntimeException earlier.
    case LAYOUT_CHOOSESITUATIONFRAGMENT: {
      if ("layout/choose_situation_fragment_0".equals(tag)) {
        return new ChooseSituationFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for choose_situation_fragment is invalid. Received: " + tag);
    }
    // Id 23. Distinct from shortcuts_item at id 136; the two tags differ, so each root view gets
    // only its own binding.
    case LAYOUT_DASHBOARDSHORTCUTITEM: {
      if ("layout/dashboard_shortcut_item_0".equals(tag)) {
        return new DashboardShortcutItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dashboard_shortcut_item is invalid. Received: " + tag);
    }
    // Id 24, block 0. The dialog_ layouts at ids 24 to 28 sit together only because of name order;
    // each case still checks its own tag.
    case LAYOUT_DIALOGEXPENSES: {
      if ("layout/dialog_expenses_0".equals(tag)) {
        return new DialogExpensesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_expenses is invalid. Received: " + tag);
    }
    // Id 25, block 0 via (25 - 1) / 50 = 0. The constructor receives the root view itself; the tag
    // check reads the tag but does not change the view.
    case LAYOUT_DIALOGGROUPCONFIRMATION: {
      if ("layout/dialog_group_confirmation_0".equals(tag)) {
        return new DialogGroupConfirmationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_group_confirmation is invalid. Received: " + tag);
    }
    // Id 26. Separate from fragment_questionnare_question at id 68, whose tag is spelled
    // differently; a tag is never corrected, only compared.
    case LAYOUT_DIALOGQUESTIONNAIRE: {
      if ("layout/dialog_questionnaire_0".equals(tag)) {
        return new DialogQuestionnaireBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
    }
    // Id 27. Its binding is unrelated to those of fragment_sober_data at id 78 and
    // item_dashboard_sober_from at id 96, each of which checks its own tag.
    case LAYOUT_DIALOGSOBERFROM: {
      if ("layout/dialog_sober_from_0".equals(tag)) {
        return new DialogSoberFromBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_sober_from is invalid. Received: " + tag);
    }
    // Id 28, block 0. Only "layout/dialog_therapy_type_chooser_0" passes; any other string throws
    // with that string echoed in the message.
    case LAYOUT_DIALOGTHERAPYTYPECHOOSER: {
      if ("layout/dialog_therapy_type_chooser_0".equals(tag)) {
        return new DialogTherapyTypeChooserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for dialog_therapy_type_chooser is invalid. Received: " + tag);
    }
    // Id 29. The tag of faq_item differs from those of fragment_faq at id 43 and
    // fragment_faq_answer at id 44, so each resolves to its own binding.
    case LAYOUT_FAQITEM: {
      if ("layout/faq_item_0".equals(tag)) {
        return new FaqItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
    }
    // Id 30, since (30 - 1) / 50 = 0. The neighbouring feeling layouts, ids 30 to 32, have tags
    // that differ by a word or a letter, and the whole-string comparison keeps them apart.
    case LAYOUT_FEELINGENTRYITEM: {
      if ("layout/feeling_entry_item_0".equals(tag)) {
        return new FeelingEntryItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for feeling_entry_item is invalid. Received: " + tag);
    }
    // Id 31. Its tag differs from that of feelings_item at id 32 by a single letter, so a root
    // view of either layout passes only its own case.
    case LAYOUT_FEELINGITEM: {
      if ("layout/feeling_item_0".equals(tag)) {
        return new FeelingItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for feeling_item is invalid. Received: " + tag);
    }
    // Id 32, the plural counterpart of id 31; "layout/feeling_item_0" arriving here throws.
    case LAYOUT_FEELINGSITEM: {
      if ("layout/feelings_item_0".equals(tag)) {
        return new FeelingsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for feelings_item is invalid. Received: " + tag);
    }
    // Id 33, block 0. Only the exact tag "layout/feelings_year_item_0" builds
    // FeelingsYearItemBindingImpl.
    case LAYOUT_FEELINGSYEARITEM: {
      if ("layout/feelings_year_item_0".equals(tag)) {
        return new FeelingsYearItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for feelings_year_item is invalid. Received: " + tag);
    }
    // Id 34. Because ids follow alphabetical order, forms_list_fragment comes just before the
    // fragment_ layouts that start at id 35.
    case LAYOUT_FORMSLISTFRAGMENT: {
      if ("layout/forms_list_fragment_0".equals(tag)) {
        return new FormsListFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for forms_list_fragment is invalid. Received: " + tag);
    }
    // Id 35, block 0. Only "layout/fragment_base_messaging_0" passes; a tag of any other messaging
    // layout throws.
    case LAYOUT_FRAGMENTBASEMESSAGING: {
      if ("layout/fragment_base_messaging_0".equals(tag)) {
        return new FragmentBaseMessagingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_base_messaging is invalid. Received: " + tag);
    }
    // Id 36, since (36 - 1) / 50 = 0. The tag is compared, never parsed, so the layout name inside
    // it matters only as part of the string match.
    case LAYOUT_FRAGMENTCHALLENGEDETAILS: {
      if ("layout/fragment_challenge_details_0".equals(tag)) {
        return new FragmentChallengeDetailsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_challenge_details is invalid. Received: " + tag);
    }
    // Id 37. A root view tagged for any other fragment layout throws here, even though the
    // resource id already selected this layout.
    case LAYOUT_FRAGMENTCHANGEGROUPADMIN: {
      if ("layout/fragment_change_group_admin_0".equals(tag)) {
        return new FragmentChangeGroupAdminBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_change_group_admin is invalid. Received: " + tag);
    }
    // Id 38. Its tag is a prefix of the webview variant's tag at id 39, but equals requires the
    // whole string, so the two never match each other.
    case LAYOUT_FRAGMENTCMDSCHEDULEMEETING: {
      if ("layout/fragment_cmd_schedule_meeting_0".equals(tag)) {
        return new FragmentCmdScheduleMeetingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_cmd_schedule_meeting is invalid. Received: " + tag);
    }
    // Id 39, the webview variant of id 38, with its own binding class and its own tag.
    case LAYOUT_FRAGMENTCMDSCHEDULEMEETINGWEBVIEW: {
      if ("layout/fragment_cmd_schedule_meeting_webview_0".equals(tag)) {
        return new FragmentCmdScheduleMeetingWebviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_cmd_schedule_meeting_webview is invalid. Received: " + tag);
    }
    // Id 40, block 0. A new FragmentDialogListNewBindingImpl is made on each call; none is reused.
    case LAYOUT_FRAGMENTDIALOGLISTNEW: {
      if ("layout/fragment_dialog_list_new_0".equals(tag)) {
        return new FragmentDialogListNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_list_new is invalid. Received: " + tag);
    }
    // Id 41. Separate from settings_fragment at id 133 and the fragment_settings_ layouts at ids
    // 74 to 77; each has its own tag.
    case LAYOUT_FRAGMENTDIALOGSETTINGS: {
      if ("layout/fragment_dialog_settings_0".equals(tag)) {
        return new FragmentDialogSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_dialog_settings is invalid. Received: " + tag);
    }
    // Id 42, block 0 since (42 - 1) / 50 = 0; only "layout/fragment_do_you_know_0" builds its
    // binding.
    case LAYOUT_FRAGMENTDOYOUKNOW: {
      if ("layout/fragment_do_you_know_0".equals(tag)) {
        return new FragmentDoYouKnowBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_do_you_know is invalid. Received: " + tag);
    }
    // Id 43. "layout/fragment_faq_0" and the tag of id 44 part after "fragment_faq", so neither
    // passes the other's check.
    case LAYOUT_FRAGMENTFAQ: {
      if ("layout/fragment_faq_0".equals(tag)) {
        return new FragmentFaqBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
    }
    // Id 44, next to id 43 in name order; only "layout/fragment_faq_answer_0" passes.
    case LAYOUT_FRAGMENTFAQANSWER: {
      if ("layout/fragment_faq_answer_0".equals(tag)) {
        return new FragmentFaqAnswerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_faq_answer is invalid. Received: " + tag);
    }
    // Id 45. The singular "feeling" in this name puts it ahead of the fragment_feelings_ layouts
    // at ids 46 to 50 in the alphabetical numbering.
    case LAYOUT_FRAGMENTFEELINGPREVIEW: {
      if ("layout/fragment_feeling_preview_0".equals(tag)) {
        return new FragmentFeelingPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_feeling_preview is invalid. Received: " + tag);
    }
    // Id 46, block 0 via (46 - 1) / 50 = 0; its tag passes only here, not in the week or year
    // summary cases.
    case LAYOUT_FRAGMENTFEELINGSMONTHSUMMARY: {
      if ("layout/fragment_feelings_month_summary_0".equals(tag)) {
        return new FragmentFeelingsMonthSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_feelings_month_summary is invalid. Received: " + tag);
    }
    // Id 47. A wrong tag throws IllegalArgumentException naming fragment_feelings_single_day, so
    // the message shows which layout's root was mistagged.
    case LAYOUT_FRAGMENTFEELINGSSINGLEDAY: {
      if ("layout/fragment_feelings_single_day_0".equals(tag)) {
        return new FragmentFeelingsSingleDayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_feelings_single_day is invalid. Received: " + tag);
    }
    // Id 48. Its tag does not match the week, month or year summary tags; each of those has its
    // own case.
    case LAYOUT_FRAGMENTFEELINGSSUMMARY: {
      if ("layout/fragment_feelings_summary_0".equals(tag)) {
        return new FragmentFeelingsSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_feelings_summary is invalid. Received: " + tag);
    }
    // Id 49, the second-last id of block 0; (49 - 1) / 50 = 0.
    case LAYOUT_FRAGMENTFEELINGSWEEKSUMMARY: {
      if ("layout/fragment_feelings_week_summary_0".equals(tag)) {
        return new FragmentFeelingsWeekSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_feelings_week_summary is invalid. Received: " + tag);
    }
    // Id 50, the last id of block 0, since (50 - 1) / 50 = 0 but (51 - 1) / 50 = 1; a case for id
    // 51 placed here would never be reached from getDataBinder.
    case LAYOUT_FRAGMENTFEELINGSYEARSUMMARY: {
      if ("layout/fragment_feelings_year_summary_0".equals(tag)) {
        return new FragmentFeelingsYearSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_feelings_year_summary is invalid. Received: " + tag);
    }
  }
  // Reached only for an id outside 1 to 50; getDataBinder never sends one, because its division
  // picks the group whose range holds the id.
  return null;
}

  /**
   * Builds the binding for internal ids 51 to 100, the block chosen when (id - 1) / 50 = 1, with
   * the same rule as the other groups: exact tag builds, any other tag throws, any id outside the
   * range returns null. For example, R.layout.fragment_login becomes id 57, (57 - 1) / 50 = 1, and
   * with its tag this method returns a FragmentLoginBindingImpl.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
    // Id 51 opens block 1, (51 - 1) / 50 = 1. Only "layout/fragment_form_dialog_0" passes; the
    // form item layouts at ids 103 to 107 have other tags.
    case LAYOUT_FRAGMENTFORMDIALOG: {
      if ("layout/fragment_form_dialog_0".equals(tag)) {
        return new FragmentFormDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_form_dialog is invalid. Received: " + tag);
    }
    // Id 52. The step1 and step2 tags differ in one digit, and the whole-string comparison tells
    // them apart.
    case LAYOUT_FRAGMENTGROUPCREATESTEP1: {
      if ("layout/fragment_group_create_step1_0".equals(tag)) {
        return new FragmentGroupCreateStep1BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_group_create_step1 is invalid. Received: " + tag);
    }
    // Id 53, the second step; "layout/fragment_group_create_step1_0" arriving here throws.
    case LAYOUT_FRAGMENTGROUPCREATESTEP2: {
      if ("layout/fragment_group_create_step2_0".equals(tag)) {
        return new FragmentGroupCreateStep2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_group_create_step2 is invalid. Received: " + tag);
    }
    // Id 54, block 1. Its binding is distinct from that of fragment_dialog_list_new at id 40, and
    // the tags differ.
    case LAYOUT_FRAGMENTGROUPSDIALOGSLIST: {
      if ("layout/fragment_groups_dialogs_list_0".equals(tag)) {
        return new FragmentGroupsDialogsListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_groups_dialogs_list is invalid. Received: " + tag);
    }
    // Id 55. Its tag is a prefix of the tag for id 56, yet equals demands an exact match, so only
    // this layout's root passes.
    case LAYOUT_FRAGMENTHUNGERSUMMARY: {
      if ("layout/fragment_hunger_summary_0".equals(tag)) {
        return new FragmentHungerSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_hunger_summary is invalid. Received: " + tag);
    }
    // Id 56, the page layout next to id 55, with its own tag and binding class.
    case LAYOUT_FRAGMENTHUNGERSUMMARYPAGE: {
      if ("layout/fragment_hunger_summary_page_0".equals(tag)) {
        return new FragmentHungerSummaryPageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_hunger_summary_page is invalid. Received: " + tag);
    }
    // Id 57: R.layout.fragment_login becomes 57, (57 - 1) / 50 = 1, and with tag
    // "layout/fragment_login_0" the result is a FragmentLoginBindingImpl; any other tag throws.
    case LAYOUT_FRAGMENTLOGIN: {
      if ("layout/fragment_login_0".equals(tag)) {
        return new FragmentLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
    }
    // Id 58, block 1. Only the exact tag builds FragmentMainFeelingDiaryBindingImpl.
    case LAYOUT_FRAGMENTMAINFEELINGDIARY: {
      if ("layout/fragment_main_feeling_diary_0".equals(tag)) {
        return new FragmentMainFeelingDiaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_main_feeling_diary is invalid. Received: " + tag);
    }
    // Id 59. Each call returns a new binding around the given root view, so two calls for the same
    // view give two objects.
    case LAYOUT_FRAGMENTMOTIVATED: {
      if ("layout/fragment_motivated_0".equals(tag)) {
        return new FragmentMotivatedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_motivated is invalid. Received: " + tag);
    }
    // Id 60, (60 - 1) / 50 = 1. Separate from fragment_somebody_profile at id 79 and
    // activity_profile_somebody at id 12.
    case LAYOUT_FRAGMENTMYPROFILE: {
      if ("layout/fragment_my_profile_0".equals(tag)) {
        return new FragmentMyProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
    }
    // Id 61. Distinct from fragment_terms at id 80; the tag "layout/fragment_terms_0" throws here.
    case LAYOUT_FRAGMENTNEWTERMS: {
      if ("layout/fragment_new_terms_0".equals(tag)) {
        return new FragmentNewTermsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_new_terms is invalid. Received: " + tag);
    }
    // Id 62, block 1 via (62 - 1) / 50 = 1; only "layout/fragment_payment_0" passes.
    case LAYOUT_FRAGMENTPAYMENT: {
      if ("layout/fragment_payment_0".equals(tag)) {
        return new FragmentPaymentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
    }
    // Id 63. Not the same layout as badges_item at id 18 or item_badge at id 92, so their tags
    // fail here.
    case LAYOUT_FRAGMENTPROFILEBADGES: {
      if ("layout/fragment_profile_badges_0".equals(tag)) {
        return new FragmentProfileBadgesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_badges is invalid. Received: " + tag);
    }
    // Id 64, block 1. Separate from item_challenge at id 95 and fragment_challenge_details at id
    // 36.
    case LAYOUT_FRAGMENTPROFILECHALLENGES: {
      if ("layout/fragment_profile_challenges_0".equals(tag)) {
        return new FragmentProfileChallengesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_challenges is invalid. Received: " + tag);
    }
    // Id 65. A tag with the right name but another trailing number, such as _1, still throws.
    case LAYOUT_FRAGMENTPROFILEFORM: {
      if ("layout/fragment_profile_form_0".equals(tag)) {
        return new FragmentProfileFormBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_form is invalid. Received: " + tag);
    }
    // Id 66. A null tag cannot reach this case through getDataBinder, which throws before routing.
    case LAYOUT_FRAGMENTPROFILEHOSPITALS: {
      if ("layout/fragment_profile_hospitals_0".equals(tag)) {
        return new FragmentProfileHospitalsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_hospitals is invalid. Received: " + tag);
    }
    // Id 67, block 1. Separate from view_profile_stats_item at id 162, whose tag fails here.
    case LAYOUT_FRAGMENTPROFILESTATISTICS: {
      if ("layout/fragment_profile_statistics_0".equals(tag)) {
        return new FragmentProfileStatisticsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_profile_statistics is invalid. Received: " + tag);
    }
    // Id 68. The tag must use this layout's own spelling "questionnare", not the "questionnaire"
    // of dialog_questionnaire at id 26; a tag with the other spelling throws.
    case LAYOUT_FRAGMENTQUESTIONNAREQUESTION: {
      if ("layout/fragment_questionnare_question_0".equals(tag)) {
        return new FragmentQuestionnareQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_questionnare_question is invalid. Received: " + tag);
    }
    // Id 69, (69 - 1) / 50 = 1; only "layout/fragment_register_0" builds
    // FragmentRegisterBindingImpl.
    case LAYOUT_FRAGMENTREGISTER: {
      if ("layout/fragment_register_0".equals(tag)) {
        return new FragmentRegisterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
    }
    // Id 70, block 1. Only "layout/fragment_restore_password_0" passes; the password change tag at
    // id 76 throws here.
    case LAYOUT_FRAGMENTRESTOREPASSWORD: {
      if ("layout/fragment_restore_password_0".equals(tag)) {
        return new FragmentRestorePasswordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_restore_password is invalid. Received: " + tag);
    }
    // Id 71. The three fragment_schedule_ layouts, ids 71 to 73, each check their own full tag.
    case LAYOUT_FRAGMENTSCHEDULECONFIRMATION: {
      if ("layout/fragment_schedule_confirmation_0".equals(tag)) {
        return new FragmentScheduleConfirmationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_schedule_confirmation is invalid. Received: " + tag);
    }
    // Id 72. Separate from the cmd variant at id 38, which lives in block 0.
    case LAYOUT_FRAGMENTSCHEDULEMEETING: {
      if ("layout/fragment_schedule_meeting_0".equals(tag)) {
        return new FragmentScheduleMeetingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_schedule_meeting is invalid. Received: " + tag);
    }
    // Id 73. Separate from view_schedule_summary_bottom_sheet at id 167 in block 3.
    case LAYOUT_FRAGMENTSCHEDULESUMMARY: {
      if ("layout/fragment_schedule_summary_0".equals(tag)) {
        return new FragmentScheduleSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_schedule_summary is invalid. Received: " + tag);
    }
    // Id 74, first of the four fragment_settings_ layouts, ids 74 to 77, which share a prefix but
    // not a tag.
    case LAYOUT_FRAGMENTSETTINGSEDITPROFILE: {
      if ("layout/fragment_settings_edit_profile_0".equals(tag)) {
        return new FragmentSettingsEditProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_settings_edit_profile is invalid. Received: " + tag);
    }
    // Id 75, block 1 via (75 - 1) / 50 = 1.
    case LAYOUT_FRAGMENTSETTINGSPASSIVEDATA: {
      if ("layout/fragment_settings_passive_data_0".equals(tag)) {
        return new FragmentSettingsPassiveDataBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_settings_passive_data is invalid. Received: " + tag);
    }
    // Id 76. The tag is compared as given; no case folding or trimming happens, so a trailing
    // space makes it throw.
    case LAYOUT_FRAGMENTSETTINGSPASSWORDCHANGE: {
      if ("layout/fragment_settings_password_change_0".equals(tag)) {
        return new FragmentSettingsPasswordChangeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_settings_password_change is invalid. Received: " + tag);
    }
    // Id 77, last of the fragment_settings_ layouts; only its exact tag passes.
    case LAYOUT_FRAGMENTSETTINGSPUSHES: {
      if ("layout/fragment_settings_pushes_0".equals(tag)) {
        return new FragmentSettingsPushesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_settings_pushes is invalid. Received: " + tag);
    }
    // Id 78. Distinct from dialog_sober_from at id 27 and item_dashboard_sober_from at id 96.
    case LAYOUT_FRAGMENTSOBERDATA: {
      if ("layout/fragment_sober_data_0".equals(tag)) {
        return new FragmentSoberDataBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_sober_data is invalid. Received: " + tag);
    }
    // Id 79. Separate from activity_profile_somebody at id 12 and fragment_my_profile at id 60;
    // each root needs its own tag.
    case LAYOUT_FRAGMENTSOMEBODYPROFILE: {
      if ("layout/fragment_somebody_profile_0".equals(tag)) {
        return new FragmentSomebodyProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_somebody_profile is invalid. Received: " + tag);
    }
    // Id 80, block 1. "layout/fragment_new_terms_0" arriving here throws, since only the exact
    // terms tag passes.
    case LAYOUT_FRAGMENTTERMS: {
      if ("layout/fragment_terms_0".equals(tag)) {
        return new FragmentTermsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
    }
    // Id 81. Distinct from history_therapies_item at id 88, therapies_item at id 140 and
    // upcoming_therapies_item at id 151.
    case LAYOUT_FRAGMENTTHERAPIES: {
      if ("layout/fragment_therapies_0".equals(tag)) {
        return new FragmentTherapiesBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_therapies is invalid. Received: " + tag);
    }
    // Id 82, (82 - 1) / 50 = 1. Separate from item_dashboard_therapists_list at id 98.
    case LAYOUT_FRAGMENTTHERAPISTLIST: {
      if ("layout/fragment_therapist_list_0".equals(tag)) {
        return new FragmentTherapistListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_therapist_list is invalid. Received: " + tag);
    }
    // Id 83. Only "layout/fragment_therapist_profile_0" passes.
    case LAYOUT_FRAGMENTTHERAPISTPROFILE: {
      if ("layout/fragment_therapist_profile_0".equals(tag)) {
        return new FragmentTherapistProfileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_therapist_profile is invalid. Received: " + tag);
    }
    // Id 84. Separate from activity_recommendations at id 14 and the recommendation items at ids
    // 130 and 131.
    case LAYOUT_FRAGMENTTHERAPISTRECOMMENDATIONS: {
      if ("layout/fragment_therapist_recommendations_0".equals(tag)) {
        return new FragmentTherapistRecommendationsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_therapist_recommendations is invalid. Received: " + tag);
    }
    // Id 85. Its tag is a prefix of the tag of id 86, but only an exact match passes.
    case LAYOUT_FRAGMENTVIDEO: {
      if ("layout/fragment_video_0".equals(tag)) {
        return new FragmentVideoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
    }
    // Id 86, the summary variant of id 85 with its own binding class.
    case LAYOUT_FRAGMENTVIDEOSUMMARY: {
      if ("layout/fragment_video_summary_0".equals(tag)) {
        return new FragmentVideoSummaryBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_video_summary is invalid. Received: " + tag);
    }
    // Id 87, block 1. From here on the names no longer start with fragment_, following the
    // alphabetical numbering.
    case LAYOUT_GROUPMEMBERITEM: {
      if ("layout/group_member_item_0".equals(tag)) {
        return new GroupMemberItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for group_member_item is invalid. Received: " + tag);
    }
    // Id 88, (88 - 1) / 50 = 1; only "layout/history_therapies_item_0" passes.
    case LAYOUT_HISTORYTHERAPIESITEM: {
      if ("layout/history_therapies_item_0".equals(tag)) {
        return new HistoryTherapiesItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for history_therapies_item is invalid. Received: " + tag);
    }
    // Id 89. Separate from the hunger summary fragments at ids 55 and 56; their tags throw here.
    case LAYOUT_HUNGERQUESTIONITEM: {
      if ("layout/hunger_question_item_0".equals(tag)) {
        return new HungerQuestionItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for hunger_question_item is invalid. Received: " + tag);
    }
    // Id 90. Its tag is a prefix of the tag of id 91, and equals keeps them apart.
    case LAYOUT_ITEMADDICTION: {
      if ("layout/item_addiction_0".equals(tag)) {
        return new ItemAddictionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_addiction is invalid. Received: " + tag);
    }
    // Id 91, block 1 via (91 - 1) / 50 = 1.
    case LAYOUT_ITEMADDICTIONSELECTION: {
      if ("layout/item_addiction_selection_0".equals(tag)) {
        return new ItemAddictionSelectionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_addiction_selection is invalid. Received: " + tag);
    }
    // Id 92. The badge item layouts at ids 92 to 94 share the prefix "layout/item_badge"; only the
    // exact string passes.
    case LAYOUT_ITEMBADGE: {
      if ("layout/item_badge_0".equals(tag)) {
        return new ItemBadgeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_badge is invalid. Received: " + tag);
    }
    // Id 93, the expanded badge item; "layout/item_badge_0" arriving here throws.
    case LAYOUT_ITEMBADGEEXPANDED: {
      if ("layout/item_badge_expanded_0".equals(tag)) {
        return new ItemBadgeExpandedBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_badge_expanded is invalid. Received: " + tag);
    }
    // Id 94, the third badge item layout, with its own binding class.
    case LAYOUT_ITEMBADGESOMEBODY: {
      if ("layout/item_badge_somebody_0".equals(tag)) {
        return new ItemBadgeSomebodyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_badge_somebody is invalid. Received: " + tag);
    }
    // Id 95, block 1. Only "layout/item_challenge_0" builds ItemChallengeBindingImpl.
    case LAYOUT_ITEMCHALLENGE: {
      if ("layout/item_challenge_0".equals(tag)) {
        return new ItemChallengeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_challenge is invalid. Received: " + tag);
    }
    // Id 96, (96 - 1) / 50 = 1. Separate from dialog_sober_from at id 27.
    case LAYOUT_ITEMDASHBOARDSOBERFROM: {
      if ("layout/item_dashboard_sober_from_0".equals(tag)) {
        return new ItemDashboardSoberFromBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dashboard_sober_from is invalid. Received: " + tag);
    }
    // Id 97. Its tag differs from the "therapists_list" tag of id 98 by more than the plural, so
    // that tag throws here.
    case LAYOUT_ITEMDASHBOARDTHERAPIST: {
      if ("layout/item_dashboard_therapist_0".equals(tag)) {
        return new ItemDashboardTherapistBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dashboard_therapist is invalid. Received: " + tag);
    }
    // Id 98, the list layout next to id 97, with its own tag.
    case LAYOUT_ITEMDASHBOARDTHERAPISTSLIST: {
      if ("layout/item_dashboard_therapists_list_0".equals(tag)) {
        return new ItemDashboardTherapistsListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dashboard_therapists_list is invalid. Received: " + tag);
    }
    // Id 99, the second-last id of block 1. Its tag is a prefix of the tags of ids 100 and 101.
    case LAYOUT_ITEMDIALOG: {
      if ("layout/item_dialog_0".equals(tag)) {
        return new ItemDialogBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
    }
    // Id 100, the last id of block 1, since (100 - 1) / 50 = 1; id 101, the item_dialog_my_message
    // layout, belongs to createBindingGroup2.
    case LAYOUT_ITEMDIALOGMESSAGE: {
      if ("layout/item_dialog_message_0".equals(tag)) {
        return new ItemDialogMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dialog_message is invalid. Received: " + tag);
    }
  }
  // Reached for ids outside 51 to 100, such as 50 or 101, which belong to the neighbouring groups.
  return null;
}

  /**
   * Builds the binding for internal ids 101 to 150, the block chosen when (id - 1) / 50 = 2, under
   * the same tag rule as the other groups. For example, message_item is id 116, (116 - 1) / 50 =
   * 2, and its exact tag yields a MessageItemBindingImpl; id 151 returns null here.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
    // Id 101 opens block 2 because (101 - 1) / 50 = 2; it sits next to id 100 in name order but
    // has a tag of its own.
    case LAYOUT_ITEMDIALOGMYMESSAGE: {
      if ("layout/item_dialog_my_message_0".equals(tag)) {
        return new ItemDialogMyMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_dialog_my_message is invalid. Received: " + tag);
    }
    // Id 102. This layout needs its exact tag like every other; a wrong tag throws, it does not
    // fall back to an empty binding.
    case LAYOUT_ITEMEMPTY: {
      if ("layout/item_empty_0".equals(tag)) {
        return new ItemEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
    }
    // Id 103. Its tag is a prefix of the tags of ids 104 to 107, and only the exact string passes
    // here.
    case LAYOUT_ITEMFORM: {
      if ("layout/item_form_0".equals(tag)) {
        return new ItemFormBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_form is invalid. Received: " + tag);
    }
    // Id 104, (104 - 1) / 50 = 2; only "layout/item_form_answer_0" passes.
    case LAYOUT_ITEMFORMANSWER: {
      if ("layout/item_form_answer_0".equals(tag)) {
        return new ItemFormAnswerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_form_answer is invalid. Received: " + tag);
    }
    // Id 105. The plain, multi and range question layouts at ids 105 to 107 each have a separate
    // binding class.
    case LAYOUT_ITEMFORMQUESTION: {
      if ("layout/item_form_question_0".equals(tag)) {
        return new ItemFormQuestionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_form_question is invalid. Received: " + tag);
    }
    // Id 106, block 2 via (106 - 1) / 50 = 2.
    case LAYOUT_ITEMFORMQUESTIONMULTI: {
      if ("layout/item_form_question_multi_0".equals(tag)) {
        return new ItemFormQuestionMultiBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_form_question_multi is invalid. Received: " + tag);
    }
    // Id 107, the range variant; the multi tag of id 106 throws here.
    case LAYOUT_ITEMFORMQUESTIONRANGE: {
      if ("layout/item_form_question_range_0".equals(tag)) {
        return new ItemFormQuestionRangeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_form_question_range is invalid. Received: " + tag);
    }
    // Id 108. Its tag parts from that of id 109 after "item_group_s", so each matches only its own
    // case.
    case LAYOUT_ITEMGROUPSELECTIONUSER: {
      if ("layout/item_group_selection_user_0".equals(tag)) {
        return new ItemGroupSelectionUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_group_selection_user is invalid. Received: " + tag);
    }
    // Id 109, block 2; only "layout/item_group_suggested_user_0" passes.
    case LAYOUT_ITEMGROUPSUGGESTEDUSER: {
      if ("layout/item_group_suggested_user_0".equals(tag)) {
        return new ItemGroupSuggestedUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_group_suggested_user is invalid. Received: " + tag);
    }
    // Id 110. Its tag is a prefix of the drop-holder tag at id 111; equals keeps them apart.
    case LAYOUT_ITEMQUITREASON: {
      if ("layout/item_quit_reason_0".equals(tag)) {
        return new ItemQuitReasonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quit_reason is invalid. Received: " + tag);
    }
    // Id 111. Separate from view_quit_addiction_reason_item at id 163.
    case LAYOUT_ITEMQUITREASONDROPHOLDER: {
      if ("layout/item_quit_reason_drop_holder_0".equals(tag)) {
        return new ItemQuitReasonDropHolderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_quit_reason_drop_holder is invalid. Received: " + tag);
    }
    // Id 112, block 2. Only "layout/item_section_header_0" passes.
    case LAYOUT_ITEMSECTIONHEADER: {
      if ("layout/item_section_header_0".equals(tag)) {
        return new ItemSectionHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
    }
    // Id 113. Distinct from settings_fragment at id 133 and settings_switch_item at id 135.
    case LAYOUT_ITEMSETTINGS: {
      if ("layout/item_settings_0".equals(tag)) {
        return new ItemSettingsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
    }
    // Id 114, (114 - 1) / 50 = 2. Separate from basic_therapist_item at id 19.
    case LAYOUT_ITEMTHERAPISTHEADER: {
      if ("layout/item_therapist_header_0".equals(tag)) {
        return new ItemTherapistHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_therapist_header is invalid. Received: " + tag);
    }
    // Id 115, block 2. Separate from newsfeed_rotator_item at id 123.
    case LAYOUT_ITEMTIPSROTATOR: {
      if ("layout/item_tips_rotator_0".equals(tag)) {
        return new ItemTipsRotatorBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_tips_rotator is invalid. Received: " + tag);
    }
    // Id 116. Its tag differs from those of my_message_item at id 118 and item_dialog_message at
    // id 100; each builds only its own binding.
    case LAYOUT_MESSAGEITEM: {
      if ("layout/message_item_0".equals(tag)) {
        return new MessageItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
    }
    // Id 117, block 2 via (117 - 1) / 50 = 2.
    case LAYOUT_MOTIVATIONITEM: {
      if ("layout/motivation_item_0".equals(tag)) {
        return new MotivationItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for motivation_item is invalid. Received: " + tag);
    }
    // Id 118, the counterpart of id 116; "layout/message_item_0" arriving here throws.
    case LAYOUT_MYMESSAGEITEM: {
      if ("layout/my_message_item_0".equals(tag)) {
        return new MyMessageItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for my_message_item is invalid. Received: " + tag);
    }
    // Id 119. Named after an activity but not prefixed activity_, so alphabetical order numbers it
    // among the newsfeed_ layouts.
    case LAYOUT_NEWSFEEDDETAILSACTIVITY: {
      if ("layout/newsfeed_details_activity_0".equals(tag)) {
        return new NewsfeedDetailsActivityBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for newsfeed_details_activity is invalid. Received: " + tag);
    }
    // Id 120. Its tag is not a prefix of the other newsfeed tags but only matches whole.
    case LAYOUT_NEWSFEEDITEM: {
      if ("layout/newsfeed_item_0".equals(tag)) {
        return new NewsfeedItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for newsfeed_item is invalid. Received: " + tag);
    }
    // Id 121, (121 - 1) / 50 = 2. Separate from id 119; each activity-named newsfeed layout has
    // its own tag.
    case LAYOUT_NEWSFEEDLISTACTIVITY: {
      if ("layout/newsfeed_list_activity_0".equals(tag)) {
        return new NewsfeedListActivityBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for newsfeed_list_activity is invalid. Received: " + tag);
    }
    // Id 122, block 2; only "layout/newsfeed_more_item_0" passes.
    case LAYOUT_NEWSFEEDMOREITEM: {
      if ("layout/newsfeed_more_item_0".equals(tag)) {
        return new NewsfeedMoreItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for newsfeed_more_item is invalid. Received: " + tag);
    }
    // Id 123. Distinct from item_tips_rotator at id 115.
    case LAYOUT_NEWSFEEDROTATORITEM: {
      if ("layout/newsfeed_rotator_item_0".equals(tag)) {
        return new NewsfeedRotatorItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for newsfeed_rotator_item is invalid. Received: " + tag);
    }
    // Id 124, block 2 via (124 - 1) / 50 = 2.
    case LAYOUT_NEXTAVAILABLEITEM: {
      if ("layout/next_available_item_0".equals(tag)) {
        return new NextAvailableItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for next_available_item is invalid. Received: " + tag);
    }
    // Id 125. Only "layout/nosological_form_item_0" builds NosologicalFormItemBindingImpl.
    case LAYOUT_NOSOLOGICALFORMITEM: {
      if ("layout/nosological_form_item_0".equals(tag)) {
        return new NosologicalFormItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for nosological_form_item is invalid. Received: " + tag);
    }
    // Id 126, block 2. Any other tag throws with that tag in the message.
    case LAYOUT_NOTPROITEM: {
      if ("layout/not_pro_item_0".equals(tag)) {
        return new NotProItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for not_pro_item is invalid. Received: " + tag);
    }
    // Id 127, (127 - 1) / 50 = 2. Distinct from the group layouts at ids 52 to 54.
    case LAYOUT_ONGOINGGROUPTHERAPYITEM: {
      if ("layout/ongoing_group_therapy_item_0".equals(tag)) {
        return new OngoingGroupTherapyItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for ongoing_group_therapy_item is invalid. Received: " + tag);
    }
    // Id 128. Separate from the form question layouts at ids 105 to 107.
    case LAYOUT_QUESTIONOPENITEM: {
      if ("layout/question_open_item_0".equals(tag)) {
        return new QuestionOpenItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for question_open_item is invalid. Received: " + tag);
    }
    // Id 129, block 2; only "layout/quote_item_0" passes.
    case LAYOUT_QUOTEITEM: {
      if ("layout/quote_item_0".equals(tag)) {
        return new QuoteItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for quote_item is invalid. Received: " + tag);
    }
    // Id 130. Its tag differs from that of recommendations_item at id 131 by one letter; each
    // passes only its own case.
    case LAYOUT_RECOMMENDATIONITEM: {
      if ("layout/recommendation_item_0".equals(tag)) {
        return new RecommendationItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for recommendation_item is invalid. Received: " + tag);
    }
    // Id 131, the plural counterpart of id 130.
    case LAYOUT_RECOMMENDATIONSITEM: {
      if ("layout/recommendations_item_0".equals(tag)) {
        return new RecommendationsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for recommendations_item is invalid. Received: " + tag);
    }
    // Id 132, (132 - 1) / 50 = 2; only "layout/savings_item_0" builds SavingsItemBindingImpl.
    case LAYOUT_SAVINGSITEM: {
      if ("layout/savings_item_0".equals(tag)) {
        return new SavingsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for savings_item is invalid. Received: " + tag);
    }
    // Id 133. Its tag is not that of fragment_dialog_settings at id 41 or item_settings at id 113.
    case LAYOUT_SETTINGSFRAGMENT: {
      if ("layout/settings_fragment_0".equals(tag)) {
        return new SettingsFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
    }
    // Id 134, block 2. Separate from id 133 despite the shared settings_ prefix.
    case LAYOUT_SETTINGSLISTFRAGMENT: {
      if ("layout/settings_list_fragment_0".equals(tag)) {
        return new SettingsListFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for settings_list_fragment is invalid. Received: " + tag);
    }
    // Id 135. Separate from item_settings at id 113 and the push settings fragment at id 77.
    case LAYOUT_SETTINGSSWITCHITEM: {
      if ("layout/settings_switch_item_0".equals(tag)) {
        return new SettingsSwitchItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for settings_switch_item is invalid. Received: " + tag);
    }
    // Id 136. Distinct from dashboard_shortcut_item at id 23.
    case LAYOUT_SHORTCUTSITEM: {
      if ("layout/shortcuts_item_0".equals(tag)) {
        return new ShortcutsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for shortcuts_item is invalid. Received: " + tag);
    }
    // Id 137, (137 - 1) / 50 = 2; only "layout/shuffle_card_main_0" passes.
    case LAYOUT_SHUFFLECARDMAIN: {
      if ("layout/shuffle_card_main_0".equals(tag)) {
        return new ShuffleCardMainBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for shuffle_card_main is invalid. Received: " + tag);
    }
    // Id 138. Separate from choose_situation_fragment at id 22.
    case LAYOUT_SITUATIONITEM: {
      if ("layout/situation_item_0".equals(tag)) {
        return new SituationItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for situation_item is invalid. Received: " + tag);
    }
    // Id 139, block 2. Only "layout/specialization_item_0" builds its binding.
    case LAYOUT_SPECIALIZATIONITEM: {
      if ("layout/specialization_item_0".equals(tag)) {
        return new SpecializationItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for specialization_item is invalid. Received: " + tag);
    }
    // Id 140. Distinct from fragment_therapies at id 81 and history_therapies_item at id 88.
    case LAYOUT_THERAPIESITEM: {
      if ("layout/therapies_item_0".equals(tag)) {
        return new TherapiesItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapies_item is invalid. Received: " + tag);
    }
    // Id 141. The therapist_ item layouts at ids 141 to 146 each check their own full tag.
    case LAYOUT_THERAPISTAVAILABILITYITEM: {
      if ("layout/therapist_availability_item_0".equals(tag)) {
        return new TherapistAvailabilityItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapist_availability_item is invalid. Received: " + tag);
    }
    // Id 142, (142 - 1) / 50 = 2.
    case LAYOUT_THERAPISTCALENDARITEM: {
      if ("layout/therapist_calendar_item_0".equals(tag)) {
        return new TherapistCalendarItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapist_calendar_item is invalid. Received: " + tag);
    }
    // Id 143, block 2; the tag of therapist_tile_item at id 146 throws here.
    case LAYOUT_THERAPISTINFOITEM: {
      if ("layout/therapist_info_item_0".equals(tag)) {
        return new TherapistInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapist_info_item is invalid. Received: " + tag);
    }
    // Id 144. Its tag has "opinion_answer", while id 145 has "opinion_item"; neither passes the
    // other's case.
    case LAYOUT_THERAPISTOPINIONANSWERITEM: {
      if ("layout/therapist_opinion_answer_item_0".equals(tag)) {
        return new TherapistOpinionAnswerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapist_opinion_answer_item is invalid. Received: " + tag);
    }
    // Id 145, the opinion item next to id 144.
    case LAYOUT_THERAPISTOPINIONITEM: {
      if ("layout/therapist_opinion_item_0".equals(tag)) {
        return new TherapistOpinionItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapist_opinion_item is invalid. Received: " + tag);
    }
    // Id 146. Its tag differs from that of therapy_tile_item at id 147 in "therapist" versus
    // "therapy".
    case LAYOUT_THERAPISTTILEITEM: {
      if ("layout/therapist_tile_item_0".equals(tag)) {
        return new TherapistTileItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapist_tile_item is invalid. Received: " + tag);
    }
    // Id 147, block 2; "layout/therapist_tile_item_0" arriving here throws.
    case LAYOUT_THERAPYTILEITEM: {
      if ("layout/therapy_tile_item_0".equals(tag)) {
        return new TherapyTileItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for therapy_tile_item is invalid. Received: " + tag);
    }
    // Id 148, (148 - 1) / 50 = 2. Only "layout/time_item_0" passes.
    case LAYOUT_TIMEITEM: {
      if ("layout/time_item_0".equals(tag)) {
        return new TimeItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for time_item is invalid. Received: " + tag);
    }
    // Id 149. Its tag differs from that of unfinished_forms_item at id 150 by one letter.
    case LAYOUT_UNFINISHEDFORMITEM: {
      if ("layout/unfinished_form_item_0".equals(tag)) {
        return new UnfinishedFormItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for unfinished_form_item is invalid. Received: " + tag);
    }
    // Id 150, the last id of block 2, since (150 - 1) / 50 = 2; id 151 is in createBindingGroup3.
    case LAYOUT_UNFINISHEDFORMSITEM: {
      if ("layout/unfinished_forms_item_0".equals(tag)) {
        return new UnfinishedFormsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for unfinished_forms_item is invalid. Received: " + tag);
    }
  }
  // Reached for ids outside 101 to 150; getDataBinder never routes one here.
  return null;
}

  /**
   * Builds the binding for internal ids 151 to 170, the block chosen when (id - 1) / 50 = 3. Ids
   * 164 and 170 have bindings built from an array of views, so here the single root view is
   * wrapped in a one-element array; every other case passes the view as is.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
    // Id 151 opens block 3, since (151 - 1) / 50 = 3; this block holds only the 20 ids from 151 to
    // 170.
    case LAYOUT_UPCOMINGTHERAPIESITEM: {
      if ("layout/upcoming_therapies_item_0".equals(tag)) {
        return new UpcomingTherapiesItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for upcoming_therapies_item is invalid. Received: " + tag);
    }
    // Id 152. Separate from the feelings fragments in block 0; only
    // "layout/view_feelings_toolbar_0" passes.
    case LAYOUT_VIEWFEELINGSTOOLBAR: {
      if ("layout/view_feelings_toolbar_0".equals(tag)) {
        return new ViewFeelingsToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_feelings_toolbar is invalid. Received: " + tag);
    }
    // Id 153, block 3. Only the exact comment tag builds ViewItemNewsfeedCommentBindingImpl.
    case LAYOUT_VIEWITEMNEWSFEEDCOMMENT: {
      if ("layout/view_item_newsfeed_comment_0".equals(tag)) {
        return new ViewItemNewsfeedCommentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_item_newsfeed_comment is invalid. Received: " + tag);
    }
    // Id 154. Its tag and that of id 155 part after "reaction", so each matches only its own case.
    case LAYOUT_VIEWITEMNEWSFEEDREACTIONWITHUSER: {
      if ("layout/view_item_newsfeed_reaction_with_user_0".equals(tag)) {
        return new ViewItemNewsfeedReactionWithUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_item_newsfeed_reaction_with_user is invalid. Received: " + tag);
    }
    // Id 155, (155 - 1) / 50 = 3. Separate from view_reactions at id 165.
    case LAYOUT_VIEWITEMNEWSFEEDREACTIONSTABS: {
      if ("layout/view_item_newsfeed_reactions_tabs_0".equals(tag)) {
        return new ViewItemNewsfeedReactionsTabsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_item_newsfeed_reactions_tabs is invalid. Received: " + tag);
    }
    // Id 156. Separate from newsfeed_details_activity at id 119, whose tag throws here.
    case LAYOUT_VIEWNEWSFEEDDETAILSITEM: {
      if ("layout/view_newsfeed_details_item_0".equals(tag)) {
        return new ViewNewsfeedDetailsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_newsfeed_details_item is invalid. Received: " + tag);
    }
    // Id 157. The four view_profile_edit_ layouts, ids 157 to 160, share a prefix but each needs
    // its full tag.
    case LAYOUT_VIEWPROFILEEDITBIRTHDATE: {
      if ("layout/view_profile_edit_birth_date_0".equals(tag)) {
        return new ViewProfileEditBirthDateBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_profile_edit_birth_date is invalid. Received: " + tag);
    }
    // Id 158, block 3 via (158 - 1) / 50 = 3.
    case LAYOUT_VIEWPROFILEEDITDESCRIPTION: {
      if ("layout/view_profile_edit_description_0".equals(tag)) {
        return new ViewProfileEditDescriptionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_profile_edit_description is invalid. Received: " + tag);
    }
    // Id 159; only "layout/view_profile_edit_gender_0" passes.
    case LAYOUT_VIEWPROFILEEDITGENDER: {
      if ("layout/view_profile_edit_gender_0".equals(tag)) {
        return new ViewProfileEditGenderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_profile_edit_gender is invalid. Received: " + tag);
    }
    // Id 160, the last of the view_profile_edit_ layouts.
    case LAYOUT_VIEWPROFILEEDITINPUT: {
      if ("layout/view_profile_edit_input_0".equals(tag)) {
        return new ViewProfileEditInputBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_profile_edit_input is invalid. Received: " + tag);
    }
    // Id 161. Its tag is not a prefix of any other; only an exact match builds
    // ViewProfileOptionBindingImpl.
    case LAYOUT_VIEWPROFILEOPTION: {
      if ("layout/view_profile_option_0".equals(tag)) {
        return new ViewProfileOptionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_profile_option is invalid. Received: " + tag);
    }
    // Id 162. Separate from fragment_profile_statistics at id 67.
    case LAYOUT_VIEWPROFILESTATSITEM: {
      if ("layout/view_profile_stats_item_0".equals(tag)) {
        return new ViewProfileStatsItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_profile_stats_item is invalid. Received: " + tag);
    }
    // Id 163, block 3. Separate from the item_quit_reason layouts at ids 110 and 111.
    case LAYOUT_VIEWQUITADDICTIONREASONITEM: {
      if ("layout/view_quit_addiction_reason_item_0".equals(tag)) {
        return new ViewQuitAddictionReasonItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_quit_addiction_reason_item is invalid. Received: " + tag);
    }
    // Id 164 has a binding that takes an array of views, so the single root is wrapped in a
    // one-element array; this matches the call the View[] overload makes for an array holding only
    // that view.
    case LAYOUT_VIEWREACTIONWITHCOUNT: {
      if ("layout/view_reaction_with_count_0".equals(tag)) {
        return new ViewReactionWithCountBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_reaction_with_count is invalid. Received: " + tag);
    }
    // Id 165. Unlike id 164, its binding takes a single view; "layout/view_reaction_with_count_0"
    // arriving here throws.
    case LAYOUT_VIEWREACTIONS: {
      if ("layout/view_reactions_0".equals(tag)) {
        return new ViewReactionsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_reactions is invalid. Received: " + tag);
    }
    // Id 166, (166 - 1) / 50 = 3; only "layout/view_retry_layout_0" passes.
    case LAYOUT_VIEWRETRYLAYOUT: {
      if ("layout/view_retry_layout_0".equals(tag)) {
        return new ViewRetryLayoutBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_retry_layout is invalid. Received: " + tag);
    }
    // Id 167. Separate from fragment_schedule_summary at id 73.
    case LAYOUT_VIEWSCHEDULESUMMARYBOTTOMSHEET: {
      if ("layout/view_schedule_summary_bottom_sheet_0".equals(tag)) {
        return new ViewScheduleSummaryBottomSheetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_schedule_summary_bottom_sheet is invalid. Received: " + tag);
    }
    // Id 168. Its tag is a prefix of that of id 169, but only an exact match passes.
    case LAYOUT_VIEWTOOLBAR: {
      if ("layout/view_toolbar_0".equals(tag)) {
        return new ViewToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
    }
    // Id 169, the cmd variant of id 168, with its own binding class.
    case LAYOUT_VIEWTOOLBARCMD: {
      if ("layout/view_toolbar_cmd_0".equals(tag)) {
        return new ViewToolbarCmdBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_toolbar_cmd is invalid. Received: " + tag);
    }
    // Id 170, the highest id, since (170 - 1) / 50 = 3; like id 164, its binding takes an array,
    // so the single view is wrapped.
    case LAYOUT_VIEWVALUEWITHPERCENTS: {
      if ("layout/view_value_with_percents_0".equals(tag)) {
        return new ViewValueWithPercentsBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_value_with_percents is invalid. Received: " + tag);
    }
  }
  // Reached for ids outside 151 to 170; no such id comes from getDataBinder.
  return null;
}

  /**
   * Single-root entry point: translates the resource id, rejects a view without a tag, then hands
   * off to the group method for the id's block of 50. A resource id not in the lookup gets null. A
   * known layout with a null tag throws RuntimeException, and one with a wrong tag throws
   * IllegalArgumentException from the group method. Trace: R.layout.fragment_login becomes 57, (57
   * - 1) / 50 = 1, and createBindingGroup1 matches the tag and returns FragmentLoginBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no layout uses internal id 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id is one of this table's layouts; for anything else the tag is never read
    // and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // This check comes before routing, so a known layout without a tag fails with this message
      // and not with the group method's IllegalArgumentException ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 to keep each switch small
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50; id 50 gives (50 - 1) / 50 = 0 and lands here, id 51 does
        // not.
        case 0: {
          return createBindingGroup0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100; id 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150; id 101 gives 100 / 50 = 2.
        case 2: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 170, the remainder after three full blocks; id 170 gives 169 /
        // 50 = 3.
        case 3: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not one of this mapper's 170 layouts.
    return null;
  }

  /**
   * Entry point for a layout whose root is given as several views, which only ids 164 and 170
   * support; the tag of the first view decides whether the binding is built. Any other known
   * layout, such as fragment_login at 57, matches no case and returns null, as does an unknown
   * resource id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also ensures views[0] exists
    // when its tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the resource id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views go to the binding without any
      // check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is on the internal id directly, without the block division, since it has just
      // two cases.
      switch(localizedLayoutId) {
        case LAYOUT_VIEWREACTIONWITHCOUNT: {
          if ("layout/view_reaction_with_count_0".equals(tag)) {
            // Receives the whole array, while the single-view path for id 164 wraps its one view
            // into an array of length 1.
            return new ViewReactionWithCountBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_reaction_with_count is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWVALUEWITHPERCENTS: {
          if ("layout/view_value_with_percents_0".equals(tag)) {
            // Id 170 gets the whole array, as id 164 does above.
            return new ViewValueWithPercentsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_value_with_percents is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id or for a known layout with no array-based binding.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id through LayoutTags, returning 0 for null or
   * for a tag not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0; the map holds no null key, so looking it up would give the
    // same 0.
    if (tag == null) {
      return 0;
    }
    // The map yields a boxed Integer or null; "layout/fragment_login_0" gives
    // R.layout.fragment_login, while "layout/fragment_login_1" gives null.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The null test comes before unboxing; without it a missing tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through BrKeys; ids 0 to 28 have names, and
   * SparseArray.get returns null for any other, such as 29 or -1, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For 13 this yields "model" and for 26 "viewModel".
    String tmpVal = BrKeys.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this one depends on; here only the mapper
   * from the AndroidX base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 exactly fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call; this class stores none.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding variable ids 0 to 28, with no gaps; convertBrIdToString reads it.
   */
  public static class BrKeys {
    /**
     * Capacity 29 matches the 29 puts below, ids 0 through 28.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(29);
    static {
      // Id 0 is "_all"; the names from id 1 to 28 appear in alphabetical order.
      idToName.put(0, "_all");
      idToName.put(1, "actionName");
      idToName.put(2, "badge");
      idToName.put(3, "bottomPadding");
      idToName.put(4, "challengeWrapper");
      idToName.put(5, "checked");
      idToName.put(6, "comment");
      idToName.put(7, "dailyMessage");
      idToName.put(8, "description");
      idToName.put(9, "earned");
      idToName.put(10, "entry");
      idToName.put(11, "feeling");
      idToName.put(12, "feelingsCardData");
      // "model" at 13 and "viewModel" at 26 are separate variables, so their ids are not
      // interchangeable.
      idToName.put(13, "model");
      idToName.put(14, "motivationImage");
      idToName.put(15, "name");
      idToName.put(16, "newsfeed");
      idToName.put(17, "progressInt");
      idToName.put(18, "question");
      idToName.put(19, "reactionsExpanded");
      idToName.put(20, "savingsData");
      idToName.put(21, "selectedReaction");
      idToName.put(22, "situation");
      idToName.put(23, "stat");
      idToName.put(24, "title");
      idToName.put(25, "user");
      idToName.put(26, "viewModel");
      idToName.put(27, "visibility");
      idToName.put(28, "visibleOrGone");
    }
  }

  /**
   * Reverse map from a root-view tag string to its R.layout id, used by getLayoutId; it has one
   * entry for each of the 170 layouts, keyed by the same literals the group switch cases compare
   * against.
   */
  public static class LayoutTags {
    /**
     * With an initial capacity of 170, HashMap rounds its table up to 256 buckets, whose resize
     * threshold at the default load factor of 0.75 is 192, so all 170 puts fit without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(170);
    static {
      // Entries follow internal-id order, so this first one is the tag of id 1 and the last is the
      // tag of id 170.
      tagToLayoutId.put("layout/activity_for_fragment_0", pl.evnovel.alkyrecovery.R.layout.activity_for_fragment);
      tagToLayoutId.put("layout/activity_fragment_container_0", pl.evnovel.alkyrecovery.R.layout.activity_fragment_container);
      tagToLayoutId.put("layout/activity_intro1_0", pl.evnovel.alkyrecovery.R.layout.activity_intro1);
      tagToLayoutId.put("layout/activity_intro2_0", pl.evnovel.alkyrecovery.R.layout.activity_intro2);
      tagToLayoutId.put("layout/activity_intro3_0", pl.evnovel.alkyrecovery.R.layout.activity_intro3);
      tagToLayoutId.put("layout/activity_intro3_cmd_0", pl.evnovel.alkyrecovery.R.layout.activity_intro3_cmd);
      tagToLayoutId.put("layout/activity_intro4_0", pl.evnovel.alkyrecovery.R.layout.activity_intro4);
      tagToLayoutId.put("layout/activity_intro4_cmd_0", pl.evnovel.alkyrecovery.R.layout.activity_intro4_cmd);
      tagToLayoutId.put("layout/activity_intro5_cmd_0", pl.evnovel.alkyrecovery.R.layout.activity_intro5_cmd);
      tagToLayoutId.put("layout/activity_knowledge_base_0", pl.evnovel.alkyrecovery.R.layout.activity_knowledge_base);
      tagToLayoutId.put("layout/activity_phone_verify_0", pl.evnovel.alkyrecovery.R.layout.activity_phone_verify);
      tagToLayoutId.put("layout/activity_profile_somebody_0", pl.evnovel.alkyrecovery.R.layout.activity_profile_somebody);
      tagToLayoutId.put("layout/activity_quit_addiction_0", pl.evnovel.alkyrecovery.R.layout.activity_quit_addiction);
      tagToLayoutId.put("layout/activity_recommendations_0", pl.evnovel.alkyrecovery.R.layout.activity_recommendations);
      tagToLayoutId.put("layout/activity_share_app_0", pl.evnovel.alkyrecovery.R.layout.activity_share_app);
      tagToLayoutId.put("layout/activity_splash_0", pl.evnovel.alkyrecovery.R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_survey_0", pl.evnovel.alkyrecovery.R.layout.activity_survey);
      tagToLayoutId.put("layout/badges_item_0", pl.evnovel.alkyrecovery.R.layout.badges_item);
      tagToLayoutId.put("layout/basic_therapist_item_0", pl.evnovel.alkyrecovery.R.layout.basic_therapist_item);
      tagToLayoutId.put("layout/choose_feeling_fragment_0", pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment);
      tagToLayoutId.put("layout/choose_feeling_fragment_alt_0", pl.evnovel.alkyrecovery.R.layout.choose_feeling_fragment_alt);
      tagToLayoutId.put("layout/choose_situation_fragment_0", pl.evnovel.alkyrecovery.R.layout.choose_situation_fragment);
      tagToLayoutId.put("layout/dashboard_shortcut_item_0", pl.evnovel.alkyrecovery.R.layout.dashboard_shortcut_item);
      tagToLayoutId.put("layout/dialog_expenses_0", pl.evnovel.alkyrecovery.R.layout.dialog_expenses);
      tagToLayoutId.put("layout/dialog_group_confirmation_0", pl.evnovel.alkyrecovery.R.layout.dialog_group_confirmation);
      tagToLayoutId.put("layout/dialog_questionnaire_0", pl.evnovel.alkyrecovery.R.layout.dialog_questionnaire);
      tagToLayoutId.put("layout/dialog_sober_from_0", pl.evnovel.alkyrecovery.R.layout.dialog_sober_from);
      tagToLayoutId.put("layout/dialog_therapy_type_chooser_0", pl.evnovel.alkyrecovery.R.layout.dialog_therapy_type_chooser);
      tagToLayoutId.put("layout/faq_item_0", pl.evnovel.alkyrecovery.R.layout.faq_item);
      tagToLayoutId.put("layout/feeling_entry_item_0", pl.evnovel.alkyrecovery.R.layout.feeling_entry_item);
      tagToLayoutId.put("layout/feeling_item_0", pl.evnovel.alkyrecovery.R.layout.feeling_item);
      tagToLayoutId.put("layout/feelings_item_0", pl.evnovel.alkyrecovery.R.layout.feelings_item);
      tagToLayoutId.put("layout/feelings_year_item_0", pl.evnovel.alkyrecovery.R.layout.feelings_year_item);
      tagToLayoutId.put("layout/forms_list_fragment_0", pl.evnovel.alkyrecovery.R.layout.forms_list_fragment);
      tagToLayoutId.put("layout/fragment_base_messaging_0", pl.evnovel.alkyrecovery.R.layout.fragment_base_messaging);
      tagToLayoutId.put("layout/fragment_challenge_details_0", pl.evnovel.alkyrecovery.R.layout.fragment_challenge_details);
      tagToLayoutId.put("layout/fragment_change_group_admin_0", pl.evnovel.alkyrecovery.R.layout.fragment_change_group_admin);
      tagToLayoutId.put("layout/fragment_cmd_schedule_meeting_0", pl.evnovel.alkyrecovery.R.layout.fragment_cmd_schedule_meeting);
      tagToLayoutId.put("layout/fragment_cmd_schedule_meeting_webview_0", pl.evnovel.alkyrecovery.R.layout.fragment_cmd_schedule_meeting_webview);
      tagToLayoutId.put("layout/fragment_dialog_list_new_0", pl.evnovel.alkyrecovery.R.layout.fragment_dialog_list_new);
      tagToLayoutId.put("layout/fragment_dialog_settings_0", pl.evnovel.alkyrecovery.R.layout.fragment_dialog_settings);
      tagToLayoutId.put("layout/fragment_do_you_know_0", pl.evnovel.alkyrecovery.R.layout.fragment_do_you_know);
      tagToLayoutId.put("layout/fragment_faq_0", pl.evnovel.alkyrecovery.R.layout.fragment_faq);
      tagToLayoutId.put("layout/fragment_faq_answer_0", pl.evnovel.alkyrecovery.R.layout.fragment_faq_answer);
      tagToLayoutId.put("layout/fragment_feeling_preview_0", pl.evnovel.alkyrecovery.R.layout.fragment_feeling_preview);
      tagToLayoutId.put("layout/fragment_feelings_month_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_feelings_month_summary);
      tagToLayoutId.put("layout/fragment_feelings_single_day_0", pl.evnovel.alkyrecovery.R.layout.fragment_feelings_single_day);
      tagToLayoutId.put("layout/fragment_feelings_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_feelings_summary);
      tagToLayoutId.put("layout/fragment_feelings_week_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_feelings_week_summary);
      tagToLayoutId.put("layout/fragment_feelings_year_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_feelings_year_summary);
      tagToLayoutId.put("layout/fragment_form_dialog_0", pl.evnovel.alkyrecovery.R.layout.fragment_form_dialog);
      tagToLayoutId.put("layout/fragment_group_create_step1_0", pl.evnovel.alkyrecovery.R.layout.fragment_group_create_step1);
      tagToLayoutId.put("layout/fragment_group_create_step2_0", pl.evnovel.alkyrecovery.R.layout.fragment_group_create_step2);
      tagToLayoutId.put("layout/fragment_groups_dialogs_list_0", pl.evnovel.alkyrecovery.R.layout.fragment_groups_dialogs_list);
      tagToLayoutId.put("layout/fragment_hunger_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_hunger_summary);
      tagToLayoutId.put("layout/fragment_hunger_summary_page_0", pl.evnovel.alkyrecovery.R.layout.fragment_hunger_summary_page);
      tagToLayoutId.put("layout/fragment_login_0", pl.evnovel.alkyrecovery.R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_main_feeling_diary_0", pl.evnovel.alkyrecovery.R.layout.fragment_main_feeling_diary);
      tagToLayoutId.put("layout/fragment_motivated_0", pl.evnovel.alkyrecovery.R.layout.fragment_motivated);
      tagToLayoutId.put("layout/fragment_my_profile_0", pl.evnovel.alkyrecovery.R.layout.fragment_my_profile);
      tagToLayoutId.put("layout/fragment_new_terms_0", pl.evnovel.alkyrecovery.R.layout.fragment_new_terms);
      tagToLayoutId.put("layout/fragment_payment_0", pl.evnovel.alkyrecovery.R.layout.fragment_payment);
      tagToLayoutId.put("layout/fragment_profile_badges_0", pl.evnovel.alkyrecovery.R.layout.fragment_profile_badges);
      tagToLayoutId.put("layout/fragment_profile_challenges_0", pl.evnovel.alkyrecovery.R.layout.fragment_profile_challenges);
      tagToLayoutId.put("layout/fragment_profile_form_0", pl.evnovel.alkyrecovery.R.layout.fragment_profile_form);
      tagToLayoutId.put("layout/fragment_profile_hospitals_0", pl.evnovel.alkyrecovery.R.layout.fragment_profile_hospitals);
      tagToLayoutId.put("layout/fragment_profile_statistics_0", pl.evnovel.alkyrecovery.R.layout.fragment_profile_statistics);
      tagToLayoutId.put("layout/fragment_questionnare_question_0", pl.evnovel.alkyrecovery.R.layout.fragment_questionnare_question);
      tagToLayoutId.put("layout/fragment_register_0", pl.evnovel.alkyrecovery.R.layout.fragment_register);
      tagToLayoutId.put("layout/fragment_restore_password_0", pl.evnovel.alkyrecovery.R.layout.fragment_restore_password);
      tagToLayoutId.put("layout/fragment_schedule_confirmation_0", pl.evnovel.alkyrecovery.R.layout.fragment_schedule_confirmation);
      tagToLayoutId.put("layout/fragment_schedule_meeting_0", pl.evnovel.alkyrecovery.R.layout.fragment_schedule_meeting);
      tagToLayoutId.put("layout/fragment_schedule_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_schedule_summary);
      tagToLayoutId.put("layout/fragment_settings_edit_profile_0", pl.evnovel.alkyrecovery.R.layout.fragment_settings_edit_profile);
      tagToLayoutId.put("layout/fragment_settings_passive_data_0", pl.evnovel.alkyrecovery.R.layout.fragment_settings_passive_data);
      tagToLayoutId.put("layout/fragment_settings_password_change_0", pl.evnovel.alkyrecovery.R.layout.fragment_settings_password_change);
      tagToLayoutId.put("layout/fragment_settings_pushes_0", pl.evnovel.alkyrecovery.R.layout.fragment_settings_pushes);
      tagToLayoutId.put("layout/fragment_sober_data_0", pl.evnovel.alkyrecovery.R.layout.fragment_sober_data);
      tagToLayoutId.put("layout/fragment_somebody_profile_0", pl.evnovel.alkyrecovery.R.layout.fragment_somebody_profile);
      tagToLayoutId.put("layout/fragment_terms_0", pl.evnovel.alkyrecovery.R.layout.fragment_terms);
      tagToLayoutId.put("layout/fragment_therapies_0", pl.evnovel.alkyrecovery.R.layout.fragment_therapies);
      tagToLayoutId.put("layout/fragment_therapist_list_0", pl.evnovel.alkyrecovery.R.layout.fragment_therapist_list);
      tagToLayoutId.put("layout/fragment_therapist_profile_0", pl.evnovel.alkyrecovery.R.layout.fragment_therapist_profile);
      tagToLayoutId.put("layout/fragment_therapist_recommendations_0", pl.evnovel.alkyrecovery.R.layout.fragment_therapist_recommendations);
      tagToLayoutId.put("layout/fragment_video_0", pl.evnovel.alkyrecovery.R.layout.fragment_video);
      tagToLayoutId.put("layout/fragment_video_summary_0", pl.evnovel.alkyrecovery.R.layout.fragment_video_summary);
      tagToLayoutId.put("layout/group_member_item_0", pl.evnovel.alkyrecovery.R.layout.group_member_item);
      tagToLayoutId.put("layout/history_therapies_item_0", pl.evnovel.alkyrecovery.R.layout.history_therapies_item);
      tagToLayoutId.put("layout/hunger_question_item_0", pl.evnovel.alkyrecovery.R.layout.hunger_question_item);
      tagToLayoutId.put("layout/item_addiction_0", pl.evnovel.alkyrecovery.R.layout.item_addiction);
      tagToLayoutId.put("layout/item_addiction_selection_0", pl.evnovel.alkyrecovery.R.layout.item_addiction_selection);
      tagToLayoutId.put("layout/item_badge_0", pl.evnovel.alkyrecovery.R.layout.item_badge);
      tagToLayoutId.put("layout/item_badge_expanded_0", pl.evnovel.alkyrecovery.R.layout.item_badge_expanded);
      tagToLayoutId.put("layout/item_badge_somebody_0", pl.evnovel.alkyrecovery.R.layout.item_badge_somebody);
      tagToLayoutId.put("layout/item_challenge_0", pl.evnovel.alkyrecovery.R.layout.item_challenge);
      tagToLayoutId.put("layout/item_dashboard_sober_from_0", pl.evnovel.alkyrecovery.R.layout.item_dashboard_sober_from);
      tagToLayoutId.put("layout/item_dashboard_therapist_0", pl.evnovel.alkyrecovery.R.layout.item_dashboard_therapist);
      tagToLayoutId.put("layout/item_dashboard_therapists_list_0", pl.evnovel.alkyrecovery.R.layout.item_dashboard_therapists_list);
      tagToLayoutId.put("layout/item_dialog_0", pl.evnovel.alkyrecovery.R.layout.item_dialog);
      tagToLayoutId.put("layout/item_dialog_message_0", pl.evnovel.alkyrecovery.R.layout.item_dialog_message);
      tagToLayoutId.put("layout/item_dialog_my_message_0", pl.evnovel.alkyrecovery.R.layout.item_dialog_my_message);
      tagToLayoutId.put("layout/item_empty_0", pl.evnovel.alkyrecovery.R.layout.item_empty);
      tagToLayoutId.put("layout/item_form_0", pl.evnovel.alkyrecovery.R.layout.item_form);
      tagToLayoutId.put("layout/item_form_answer_0", pl.evnovel.alkyrecovery.R.layout.item_form_answer);
      tagToLayoutId.put("layout/item_form_question_0", pl.evnovel.alkyrecovery.R.layout.item_form_question);
      tagToLayoutId.put("layout/item_form_question_multi_0", pl.evnovel.alkyrecovery.R.layout.item_form_question_multi);
      tagToLayoutId.put("layout/item_form_question_range_0", pl.evnovel.alkyrecovery.R.layout.item_form_question_range);
      tagToLayoutId.put("layout/item_group_selection_user_0", pl.evnovel.alkyrecovery.R.layout.item_group_selection_user);
      tagToLayoutId.put("layout/item_group_suggested_user_0", pl.evnovel.alkyrecovery.R.layout.item_group_suggested_user);
      tagToLayoutId.put("layout/item_quit_reason_0", pl.evnovel.alkyrecovery.R.layout.item_quit_reason);
      tagToLayoutId.put("layout/item_quit_reason_drop_holder_0", pl.evnovel.alkyrecovery.R.layout.item_quit_reason_drop_holder);
      tagToLayoutId.put("layout/item_section_header_0", pl.evnovel.alkyrecovery.R.layout.item_section_header);
      tagToLayoutId.put("layout/item_settings_0", pl.evnovel.alkyrecovery.R.layout.item_settings);
      tagToLayoutId.put("layout/item_therapist_header_0", pl.evnovel.alkyrecovery.R.layout.item_therapist_header);
      tagToLayoutId.put("layout/item_tips_rotator_0", pl.evnovel.alkyrecovery.R.layout.item_tips_rotator);
      tagToLayoutId.put("layout/message_item_0", pl.evnovel.alkyrecovery.R.layout.message_item);
      tagToLayoutId.put("layout/motivation_item_0", pl.evnovel.alkyrecovery.R.layout.motivation_item);
      tagToLayoutId.put("layout/my_message_item_0", pl.evnovel.alkyrecovery.R.layout.my_message_item);
      tagToLayoutId.put("layout/newsfeed_details_activity_0", pl.evnovel.alkyrecovery.R.layout.newsfeed_details_activity);
      tagToLayoutId.put("layout/newsfeed_item_0", pl.evnovel.alkyrecovery.R.layout.newsfeed_item);
      tagToLayoutId.put("layout/newsfeed_list_activity_0", pl.evnovel.alkyrecovery.R.layout.newsfeed_list_activity);
      tagToLayoutId.put("layout/newsfeed_more_item_0", pl.evnovel.alkyrecovery.R.layout.newsfeed_more_item);
      tagToLayoutId.put("layout/newsfeed_rotator_item_0", pl.evnovel.alkyrecovery.R.layout.newsfeed_rotator_item);
      tagToLayoutId.put("layout/next_available_item_0", pl.evnovel.alkyrecovery.R.layout.next_available_item);
      tagToLayoutId.put("layout/nosological_form_item_0", pl.evnovel.alkyrecovery.R.layout.nosological_form_item);
      tagToLayoutId.put("layout/not_pro_item_0", pl.evnovel.alkyrecovery.R.layout.not_pro_item);
      tagToLayoutId.put("layout/ongoing_group_therapy_item_0", pl.evnovel.alkyrecovery.R.layout.ongoing_group_therapy_item);
      tagToLayoutId.put("layout/question_open_item_0", pl.evnovel.alkyrecovery.R.layout.question_open_item);
      tagToLayoutId.put("layout/quote_item_0", pl.evnovel.alkyrecovery.R.layout.quote_item);
      tagToLayoutId.put("layout/recommendation_item_0", pl.evnovel.alkyrecovery.R.layout.recommendation_item);
      tagToLayoutId.put("layout/recommendations_item_0", pl.evnovel.alkyrecovery.R.layout.recommendations_item);
      tagToLayoutId.put("layout/savings_item_0", pl.evnovel.alkyrecovery.R.layout.savings_item);
      tagToLayoutId.put("layout/settings_fragment_0", pl.evnovel.alkyrecovery.R.layout.settings_fragment);
      tagToLayoutId.put("layout/settings_list_fragment_0", pl.evnovel.alkyrecovery.R.layout.settings_list_fragment);
      tagToLayoutId.put("layout/settings_switch_item_0", pl.evnovel.alkyrecovery.R.layout.settings_switch_item);
      tagToLayoutId.put("layout/shortcuts_item_0", pl.evnovel.alkyrecovery.R.layout.shortcuts_item);
      tagToLayoutId.put("layout/shuffle_card_main_0", pl.evnovel.alkyrecovery.R.layout.shuffle_card_main);
      tagToLayoutId.put("layout/situation_item_0", pl.evnovel.alkyrecovery.R.layout.situation_item);
      tagToLayoutId.put("layout/specialization_item_0", pl.evnovel.alkyrecovery.R.layout.specialization_item);
      tagToLayoutId.put("layout/therapies_item_0", pl.evnovel.alkyrecovery.R.layout.therapies_item);
      tagToLayoutId.put("layout/therapist_availability_item_0", pl.evnovel.alkyrecovery.R.layout.therapist_availability_item);
      tagToLayoutId.put("layout/therapist_calendar_item_0", pl.evnovel.alkyrecovery.R.layout.therapist_calendar_item);
      tagToLayoutId.put("layout/therapist_info_item_0", pl.evnovel.alkyrecovery.R.layout.therapist_info_item);
      tagToLayoutId.put("layout/therapist_opinion_answer_item_0", pl.evnovel.alkyrecovery.R.layout.therapist_opinion_answer_item);
      tagToLayoutId.put("layout/therapist_opinion_item_0", pl.evnovel.alkyrecovery.R.layout.therapist_opinion_item);
      tagToLayoutId.put("layout/therapist_tile_item_0", pl.evnovel.alkyrecovery.R.layout.therapist_tile_item);
      tagToLayoutId.put("layout/therapy_tile_item_0", pl.evnovel.alkyrecovery.R.layout.therapy_tile_item);
      tagToLayoutId.put("layout/time_item_0", pl.evnovel.alkyrecovery.R.layout.time_item);
      tagToLayoutId.put("layout/unfinished_form_item_0", pl.evnovel.alkyrecovery.R.layout.unfinished_form_item);
      tagToLayoutId.put("layout/unfinished_forms_item_0", pl.evnovel.alkyrecovery.R.layout.unfinished_forms_item);
      tagToLayoutId.put("layout/upcoming_therapies_item_0", pl.evnovel.alkyrecovery.R.layout.upcoming_therapies_item);
      tagToLayoutId.put("layout/view_feelings_toolbar_0", pl.evnovel.alkyrecovery.R.layout.view_feelings_toolbar);
      tagToLayoutId.put("layout/view_item_newsfeed_comment_0", pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_comment);
      tagToLayoutId.put("layout/view_item_newsfeed_reaction_with_user_0", pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reaction_with_user);
      tagToLayoutId.put("layout/view_item_newsfeed_reactions_tabs_0", pl.evnovel.alkyrecovery.R.layout.view_item_newsfeed_reactions_tabs);
      tagToLayoutId.put("layout/view_newsfeed_details_item_0", pl.evnovel.alkyrecovery.R.layout.view_newsfeed_details_item);
      tagToLayoutId.put("layout/view_profile_edit_birth_date_0", pl.evnovel.alkyrecovery.R.layout.view_profile_edit_birth_date);
      tagToLayoutId.put("layout/view_profile_edit_description_0", pl.evnovel.alkyrecovery.R.layout.view_profile_edit_description);
      tagToLayoutId.put("layout/view_profile_edit_gender_0", pl.evnovel.alkyrecovery.R.layout.view_profile_edit_gender);
      tagToLayoutId.put("layout/view_profile_edit_input_0", pl.evnovel.alkyrecovery.R.layout.view_profile_edit_input);
      tagToLayoutId.put("layout/view_profile_option_0", pl.evnovel.alkyrecovery.R.layout.view_profile_option);
      tagToLayoutId.put("layout/view_profile_stats_item_0", pl.evnovel.alkyrecovery.R.layout.view_profile_stats_item);
      tagToLayoutId.put("layout/view_quit_addiction_reason_item_0", pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item);
      // The tag of id 164, one of the two layouts whose binding can also be built from an array of
      // views.
      tagToLayoutId.put("layout/view_reaction_with_count_0", pl.evnovel.alkyrecovery.R.layout.view_reaction_with_count);
      tagToLayoutId.put("layout/view_reactions_0", pl.evnovel.alkyrecovery.R.layout.view_reactions);
      tagToLayoutId.put("layout/view_retry_layout_0", pl.evnovel.alkyrecovery.R.layout.view_retry_layout);
      tagToLayoutId.put("layout/view_schedule_summary_bottom_sheet_0", pl.evnovel.alkyrecovery.R.layout.view_schedule_summary_bottom_sheet);
      tagToLayoutId.put("layout/view_toolbar_0", pl.evnovel.alkyrecovery.R.layout.view_toolbar);
      tagToLayoutId.put("layout/view_toolbar_cmd_0", pl.evnovel.alkyrecovery.R.layout.view_toolbar_cmd);
      // The last entry, the tag of id 170, whose binding the View[] overload of getDataBinder can
      // also build.
      tagToLayoutId.put("layout/view_value_with_percents_0", pl.evnovel.alkyrecovery.R.layout.view_value_with_percents);
    }
  }
}
