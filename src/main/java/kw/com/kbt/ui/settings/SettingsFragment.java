/*
 * Shows the language choice and a change-password link, and hands every user action to the
 * injected SettingsPresenter. onCreateView binds the views first, then attaches itself to the
 * presenter and calls start, which calls back checkArabic or checkEnglish to mark the stored
 * language. onDestroyView stops the presenter and then unbinds. The presenter answers a language
 * change with recreateActivity and the link with navigateToChangePassword, and both act only when
 * the host is a MainActivity.
 */
package kw.com.kbt.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.di.component.ComponentTag;
import app.util.Logger;
import kw.com.kbt.R;
import kw.com.kbt.ui.MainActivity;

public class SettingsFragment extends Fragment implements ComponentTag, SettingsView{

    @Inject
    SettingsPresenter presenter;
    @BindView(R.id.rg_language)
    RadioGroup languageRG;
    @BindView(R.id.rb_arabic)
    AppCompatRadioButton arabicRB;
    @BindView(R.id.rb_english)
    AppCompatRadioButton englishRB;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // Binding must come before attachView and start, because start calls checkArabic or
        // checkEnglish, and those need the radio views to be set.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen only on a fresh creation, not when the fragment is restored from saved
        // state.
        if(savedInstanceState == null){
            Logger.logScreen(SettingsFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.stop();
        // After unbind the bound fields are null, which is why the check methods test them before
        // use.
        unbinder.unbind();
    }

    @OnClick(R.id.rb_arabic)
    void arabicClicked(){
        presenter.selectArabic();
    }
    @OnClick(R.id.rb_english)
    void englishClicked(){
        presenter.selectEnglish();
    }

    @OnClick(R.id.tv_change_password)
    void changePasswordClicked(){
        presenter.openChangePassword();
    }

    @Override
    public void navigateToChangePassword() {
        if(getActivity() != null && getContext() != null) {
            if(getActivity() instanceof MainActivity) {
                MainActivity activity = ((MainActivity) getActivity());
                // The title is pushed before navigating, so the activity already holds it when the
                // change-password screen opens.
                activity.pushTitle(getString(R.string.change_password));
                Navigation.findNavController(getActivity(), R.id.nav_host_fragment).navigate(R.id.action_settings_fragment_to_change_password_fragment);
            }
        }
    }

    @Override
    public void recreateActivity() {
        if(getActivity() != null){
            if(getActivity() instanceof MainActivity){
                ((MainActivity) getActivity()).restartActivity();
            }
        }
    }

    @Override
    public void checkArabic() {
        if(languageRG != null && arabicRB != null){
            languageRG.check(arabicRB.getId());
        }
    }

    @Override
    public void checkEnglish() {
        if(languageRG != null && englishRB != null){
            languageRG.check(englishRB.getId());
        }
    }
}
