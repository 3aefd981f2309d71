package kw.com.kbt.ui.profile;

import kw.com.kbt.root.BasePresenter;

/**
 * Presenter coordinates data + view
 *  & business logic
 */
public interface ProfilePresenter extends BasePresenter<ProfileView> {
    /**
     * Fetches codes again, with loading and error states.
     */
    void loadProfile();
    /**
     * Only redraws the stored values; no fetch.
     */
    void refreshProfile();
    void openEditProfile();
}
