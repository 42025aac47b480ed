package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.MainActivity;
import com.cymetia.app.databinding.ActivitySplashBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.AuthValidateResponse;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.DeepLinkUtils;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;

// Launcher: reads the config, checks a saved login, then opens MainActivity
public class SplashActivity extends HiltBaseActivity {
    public ConfigViewModel viewModel;
    public ConfigUtils configUtils;
    public AuthUserUtils authUtils;
    public com.cymetia.app.TargetHolder errorDialog;

    public SplashActivity() {
        super(3);
    }

    @Override
    public ViewBinding inflateBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public void initViews() {
        // Observer 0 handles the config answer; the login check waits for it.
        ApiRepository.fetch(viewModel.repository.configApi.getConfig(), ConfigResponse.class)
                .observe(this, new SplashResponseObserver(this, 0));
    }

    // The config answered: the splash now waits for the login check or the error dialog
    public void onConfigChecked() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever the grant results, a result for request 123 moves on to the login check.
        if (requestCode == 123) {
            loginAndVerify();
        }
    }

    public void loginAndVerify() {
        // Without a saved login, MainActivity opens without asking the server.
        if (authUtils.isLogged()) {
            validateAuthToken();
        } else {
            openMainActivity();
        }
    }

    public void validateAuthToken() {
        // The saved token is checked with the server; observer 2 handles the answer.
        ApiRepository.fetch(viewModel.repository.api.validateToken(authUtils.getToken()), AuthValidateResponse.class)
                .observe(this, new SplashResponseObserver(this, 2));
    }

    public void openMainActivity() {
        Bundle bundle = new Bundle();
        String key = new DeepLinkUtils().getLinkKey(this);
        // The deep-link key is added only when present, so a plain launch carries no extra.
        if (!TextUtils.isEmpty(key)) {
            bundle.putString("key-post-key", key);
        }
        // true finishes the splash so Back does not return to it.
        openActivity(bundle, MainActivity.class, true);
    }
}
