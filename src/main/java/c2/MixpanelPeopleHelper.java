package c2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import events.ProfileData;

/**
 * Makes the signed-in user the Mixpanel profile later events belong to: the user is identified by
 * their e-mail, in the app's project and in its error project alike.
 */
public final class MixpanelPeopleHelper {
    public static final MixpanelPeopleHelper INSTANCE = new MixpanelPeopleHelper();

    private MixpanelPeopleHelper() {
    }

    public void createProfile(MixpanelAPI mixpanel, ProfileData item) {
        if (item.getEmail() != null) {
            mixpanel.identify(item.getEmail());
        }
    }

    public void createErrorProfile(MixpanelAPI errorMixpanel, ProfileData item) {
        createProfile(errorMixpanel, item);
    }
}
