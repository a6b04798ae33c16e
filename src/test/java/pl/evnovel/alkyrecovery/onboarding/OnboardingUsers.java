package pl.evnovel.alkyrecovery.onboarding;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.evnovel.alkyrecovery.Backend;

/** Fresh users on the local back end in a chosen onboarding state, shaped as stubs/server/seed.json shapes them. */
public final class OnboardingUsers {
    private OnboardingUsers() {}

    static final String[] REASONS = {"Chcę odzyskać zdrowie", "Chcę być obecny dla rodziny",
            "Chcę odzyskać zaufanie bliskich", "Chcę lepiej pracować", "Chcę oszczędzać pieniądze",
            "Chcę odzyskać szacunek do siebie"};

    /**
     * Creates a user with a phone number, UserData (termsAcceptDate = terms, none when null) and PrivateData
     * (with the six reasons when reasons is true, and expenses/dataVersion as given); returns the username.
     */
    public static String create(java.util.Date terms, boolean reasons, int alcoholExpenses, int dataVersion) throws Exception {
        return create(terms, reasons, alcoholExpenses, dataVersion, new JSONObject());
    }

    /** As above, with these _User fields over the seed's defaults (all agreements given). */
    public static String create(java.util.Date terms, boolean reasons, int alcoholExpenses, int dataVersion,
                         JSONObject userFields) throws Exception {
        String name = Backend.uniqueName("onb");
        JSONObject fields = new JSONObject().put("username", name).put("userType", "user")
                .put("avatar", "avatar3").put("userAccountWithPassword", true);
        for (String agreement : new String[]{"dataProcessingAgreement", "communicationAgreement",
                "therapyCommunicationAgreement", "statsAgreement", "profilingAgreement", "analyticsAgreement",
                "thirdPartyTherapyAgreement"}) fields.put(agreement, true);
        for (java.util.Iterator<String> keys = userFields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, userFields.get(key));
        }
        JSONObject userData = new JSONObject().put("gender", "MALE").put("description", "")
                .put("pushPermissionJournal", true).put("pushPermissionMessages", false).put("pushPermissionSummary", false)
                .put("emailPermissionJournal", false).put("emailPermissionSummary", false);
        if (terms != null) userData.put("termsAcceptDate", Backend.date(terms));
        JSONObject privateData = new JSONObject().put("alcoholExpenses", alcoholExpenses).put("dataVersion", dataVersion)
                .put("birthDate", Backend.date(new java.util.Date(482112000000L)));
        if (reasons) privateData.put("quitReasons", new JSONArray(REASONS)).put("addictions", new JSONArray().put("Alkohol"));
        Backend.createOnboardedUser(fields, userData, privateData, true);
        return name;
    }

    public static String userId(String name) throws Exception {
        JSONArray found = Backend.find("_User", new JSONObject().put("username", name));
        return found.length() == 0 ? null : found.getJSONObject(0).getString("objectId");
    }

    public static JSONObject userRow(String name) throws Exception {
        return Backend.request("GET", "users/" + userId(name), null);
    }
}
