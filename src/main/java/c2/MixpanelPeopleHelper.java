package c2;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import events.ProfileData;

/**
 * Makes the signed-in user the Mixpanel profile that later events belong to, known by the
 * user's e-mail (in the main project and in the error project).
 */
public final class MixpanelPeopleHelper {
    public static final MixpanelPeopleHelper INSTANCE = new MixpanelPeopleHelper();

    private MixpanelPeopleHelper() {
    }

    public void createProfile(MixpanelAPI mixpanel, ProfileData profile) {
        mixpanel.identify(profile.getEmail());
    }

    public void createErrorProfile(MixpanelAPI mixpanel, ProfileData profile) {
        mixpanel.identify(profile.getEmail());
    }
}
