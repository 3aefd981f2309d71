/*
 * Shows the stored profile and drives a code fetch through the injected presenter. In onCreateView
 * the layout is bound and the presenter is attached and started, which triggers a fetch. onResume
 * then refills the fields from storage each time the screen returns. onDestroyView stops the
 * presenter and unbinds the views. Unbinding sets the bound views to null while presenter
 * callbacks may still arrive, so every display method checks its views for null before touching
 * them.
 */
package kw.com.kbt.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.di.component.ComponentTag;

import app.util.Logger;
import app.util.UiHelper;

import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

public class ProfileFragment extends Fragment implements ComponentTag, ProfileView {
    /**
     * Filled by ProfileFragment_MembersInjector; it must be set before onCreateView, which calls
     * it directly.
     */
    @Inject
    ProfilePresenter presenter;

    /**
     * Holds the binding from onCreateView so that onDestroyView can clear the view fields and
     * click listeners.
     */
    private Unbinder unbinder;
    @BindView(R.id.progress_loading) ProgressBar loading;
    @BindView(R.id.layout_error) ConstraintLayout errorLayout;
    @BindView(R.id.tv_error) AppCompatTextView errorTV;
    @BindView(R.id.group_data) Group dataGroup;

    @BindView(R.id.iv_user_image) CircularImageView userImageIv;
    @BindView(R.id.tv_user_name) AppCompatTextView userNameTv;
    @BindView(R.id.tv_user_email) AppCompatTextView userEmailTv;
    
    @BindView(R.id.tv_tower_name) AppCompatTextView towerNameTv;
    @BindView(R.id.tv_company_name) AppCompatTextView companyNameTv;
    @BindView(R.id.tv_email) AppCompatTextView emailTv;
    @BindView(R.id.tv_phone) AppCompatTextView phoneTv;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen only on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            Logger.logScreen(ProfileFragment.class.getSimpleName());
        }
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        unbinder = ButterKnife.bind(this, view);

        UiHelper.setProgressColor(getActivity(), loading, R.color.blueLight);

        // Attach must come before start, because fetch results are only delivered to an attached
        // view.
        presenter.attachView(this);
        presenter.start();

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so edits made elsewhere show up when
        // returning here. It only reads storage and starts no network call.
        presenter.refreshProfile();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Stopping first disposes the pending fetch before the views it would update are cleared.
        presenter.stop();
        unbinder.unbind();
    }

    @Override public void showLoading() {
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override public void hideLoading() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * errorRes is a string resource id passed straight to setText.
     */
    @Override public void showError(int errorRes) {
        if (errorLayout != null && errorTV != null) {
            errorTV.setText(errorRes);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override public void hideError() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.button_reload) void reloadClicked() {
        // Unlike start, this path hides the error and shows the spinner before fetching again.
        presenter.loadProfile();
    }

    @OnClick(R.id.button_edit_profile) void editProfileClicked() {
        presenter.openEditProfile();
    }

    @Override public void showData() {
        if (dataGroup != null) {
            dataGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showUserName(String userName) {
        if (userNameTv != null) {
            userNameTv.setText(userName);
        }
    }

    @Override public void showUserImage(String url) {
        // A null or empty URL leaves the current image untouched; a failed load falls back to the
        // app icon.
        if (userImageIv!=null && url!=null && !url.isEmpty()) {
            RequestCreator requestCreator = Picasso.get().load(url);
            requestCreator.fit();
            requestCreator.placeholder(R.drawable.kbt_icon_lg);
            requestCreator.error(R.drawable.kbt_icon_lg);
            requestCreator.into(userImageIv);
        }
    }

    @Override public void showEmail(String email) {
        // The same email fills both the header line and the details line.
        if (userEmailTv!=null && emailTv!=null) {
            userEmailTv.setText(email);
            emailTv.setText(email);
        }
    }

    @Override public void showTowerName(String towerName) {
        if (towerNameTv != null) {
            towerNameTv.setText(towerName);
        }
    }

    @Override public void showCompanyName(String companyName) {
        if (companyNameTv != null) {
            companyNameTv.setText(companyName);
        }
    }

    @Override public void showPhone(String phone) {
        if (phoneTv != null) {
            phoneTv.setText(phone);
        }
    }

    @Override public void navigateToEdit() {
        // Navigation needs a live view and a MainActivity host; otherwise the click is ignored.
        // The title is pushed before navigating.
        if (getView() != null && getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).pushTitle(getString(R.string.edit_profile_title));
            Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_dest_profile_fragment_to_dest_edit_profile_fragment);
        }
    }
}
