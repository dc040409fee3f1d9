// Candidate record of the stand-in replacement of the app's REST backend (in memory, for tests and the README's start).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One registered candidate, as the stand-in backend keeps it in memory. */
class Candidate {

    String userId;
    int chatId;
    String chatLogin;
    String chatPassword;

    String email;
    String password;
    String fName = "";
    String lName = "";
    String telephone = "";
    String whatsapp = "";
    String townId = "";
    String disciplineId = "";
    String skills = "";
    String experience = "";
    String currentJob = "";
    String noticePeriod = "";

    /** Stored file paths relative to the uploads folder ("<n>/<name>"), or "" when none. */
    String profilePic = "";
    String resume = "";

    /** Newest first: each {title, message, date, time}. */
    final List<Map<String, String>> notifications = new ArrayList<>();

    String fullName() {
        return (fName + " " + lName).trim();
    }

    void notify(String title, String message, String date, String time) {
        Map<String, String> n = new LinkedHashMap<>();
        n.put("title", title);
        n.put("message", message);
        n.put("date", date);
        n.put("time", time);
        notifications.add(0, n);
    }
}
