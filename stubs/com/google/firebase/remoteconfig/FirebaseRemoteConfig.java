// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, pre-2020 API), which the package registry does not serve.
package com.google.firebase.remoteconfig;

import android.app.AppGlobals;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Local remote config: values come from the defaults xml (<defaultsMap><entry><key/><value/></entry>).
 * There is no server, so a fetch succeeds at once and brings the values already active;
 * activateFetched makes the fetched values active and returns whether they changed anything.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /** Reads the defaults from an xml resource of the app (whose context is taken from the running application). */
    public void setDefaults(int resourceId) {
        XmlResourceParser parser = AppGlobals.getInitialApplication().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the defaults xml " + resourceId, e);
        } finally {
            parser.close();
        }
    }

    /** Completes at once with success; the values fetched are the active ones, as no server has others. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        fetched = new HashMap<>(active);
        // The expiration is ignored and nothing goes over the network, unlike Firebase, whose
        // fetch contacts its backend and can be throttled or fail.
        return Tasks.forResult(null);
    }

    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        // The result says whether any value changed, whereas Firebase returns true whenever a
        // fetched config was activated, even one equal to the active config.
        boolean changed = !fetched.equals(active);
        active = fetched;
        fetched = null;
        return changed;
    }

    /** The active value of the key, else its default; false when it has neither. */
    public boolean getBoolean(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        // Only "true", in any case, gives true here; Firebase also reads values such as "1", "yes"
        // and "on" as true.
        return Boolean.parseBoolean(value);
    }
}
