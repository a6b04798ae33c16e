package pl.evnovel.alkyrecovery.profile;

import com.parse.ParseUser;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import pl.evnovel.alkyrecovery.Backend;

/** A new onboarded user with its own UserData and PrivateData on the local back end, logged in. */
public final class FreshUser {
    public final String id;
    public final String name;
    public final String userDataId;
    public final String privateDataId;

    private FreshUser(String id, String name, String userDataId, String privateDataId) {
        this.id = id;
        this.name = name;
        this.userDataId = userDataId;
        this.privateDataId = privateDataId;
    }

    /** soberDays ago at this hour, spending a day as given; extra UserData fields may be null. */
    public static FreshUser create(int soberDays, int expenses, JSONObject userDataExtra) throws Exception {
        JSONObject userData = new JSONObject().put("gender", "MALE").put("town", "Gdańsk").put("description", "")
                .put("pushPermissionJournal", true).put("pushPermissionMessages", true).put("pushPermissionSummary", true)
                .put("emailPermissionJournal", true).put("emailPermissionSummary", false)
                .put("journalReminderMorningTime", 900).put("journalReminderTime", 2100)
                .put("badges", new JSONArray()).put("termsAcceptDate", Backend.date(new Date()));
        if (userDataExtra != null) {
            for (java.util.Iterator<String> keys = userDataExtra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                userData.put(key, userDataExtra.get(key));
            }
        }
        JSONObject privateData = new JSONObject().put("alcoholExpenses", expenses)
                .put("dataVersion", 1).put("addictions", new JSONArray().put("Alkohol"))
                .put("quitReasons", new JSONArray().put("Chcę odzyskać zdrowie"))
                .put("birthDate", Backend.date(new Date(0)));
        String name = Backend.uniqueName("h12");
        Date sober = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(soberDays) - TimeUnit.HOURS.toMillis(1));
        JSONObject fields = new JSONObject().put("username", name).put("userType", "user").put("avatar", "avatar3")
                .put("userAccountWithPassword", true).put("soberDate", Backend.date(sober)).put("hasSurvey", true)
                .put("inAppTime", 0);
        for (String agreement : new String[] {"dataProcessingAgreement", "communicationAgreement", "therapyCommunicationAgreement",
                "statsAgreement", "profilingAgreement", "analyticsAgreement", "thirdPartyTherapyAgreement"}) {
            fields.put(agreement, true);
        }
        Backend.Onboarded user = Backend.createOnboardedUser(fields, userData, privateData, false);
        ParseUser.logIn(name, Backend.PASSWORD);
        return new FreshUser(user.id, name, user.userDataId, user.privateDataId);
    }
}
