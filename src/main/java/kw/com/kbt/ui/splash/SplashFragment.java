/*
 * Splash screen fragment. It inflates its layout, hands itself to the presenter, which decides
 * where to go, and performs the two navigation actions through the nav host's controller.
 * presenter must be set before onCreateView runs, or the attach call fails.
 */
package kw.com.kbt.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.di.component.ComponentTag;
import app.util.Logger;

import kw.com.kbt.R;

public class SplashFragment extends Fragment implements ComponentTag, SplashView {

    SplashPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_splash, container, false);

        // The view is attached before start because start's timer callback calls back into it.
        presenter.attachView(this);
        presenter.start();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is logged only on first creation, not when the fragment is recreated from
        // saved state.
        if (savedInstanceState == null) {
            Logger.logScreen(SplashFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping cancels the pending timer, so no navigation fires after the view is gone.
        presenter.stop();
    }

    @Override
    public void navigateToLogin() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_splash_fragment_to_login_fragment);
    }

    @Override
    public void navigateToServices() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(R.id.action_splash_fragment_to_services_fragment);
    }
}
