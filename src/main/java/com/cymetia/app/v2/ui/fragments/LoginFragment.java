/*
 * Login screen fragment that joins Hilt by hand. It wraps its context in a component context,
 * resolves a generated component, and on attach takes its view model, auth helper and loading
 * dialog from that component. Both onAttach overloads run the same context setup and the same
 * one-shot injection. setupViews uses those fields to style the sign-up prompt and bind the two
 * buttons to LoginButtonListener. inflateBinding builds the view binding by hand and throws as
 * soon as a required view is absent.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.ActivityComponentImpl;
import com.cymetia.app.databinding.FragmentLoginBinding;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ShowOrHidePasswordEditText;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class LoginFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created only once, by initializeComponentContext, and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Read when the context is first wrapped. When it is false and the fragment has no host
     * context, getContext returns null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public HistoricPointsViewModel loginViewModel;
    public AuthUserUtils authUtils;
    public ProgressDialog loadingDialog;
    /**
     * The lock used to create generatedComponentManager. It is final, so every thread locks the
     * same object.
     */
    public final Object componentManagerLock;
    /**
     * Guards inject, so the two onAttach paths resolve dependencies only once.
     */
    public boolean injected = false;

    public LoginFragment() {
        this.componentManagerLock = new Object();
    }

    /**
     * Only the first call builds the wrapper; later calls keep it. A re-attach to a different
     * activity is therefore caught by the check in onAttach(Activity) instead of being quietly
     * rewrapped.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the concrete FragmentComponentImpl so its singleton and
            // activity components can be read directly. The view model comes from the
            // singleton-scope provider.
            FragmentComponentImpl component = (FragmentComponentImpl) ((LoginFragment_GeneratedInjector) generatedComponent());
            this.loginViewModel = (HistoricPointsViewModel) component.singletonComponent.historicPointsViewModelProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            this.authUtils = activityComponent.authUtils();
            this.loadingDialog = activityComponent.loadingDialog();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock as a fast path, then again inside the lock, so two threads
        // racing here create only one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned instead of a stale wrapper.
        // Otherwise the wrapper is built on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // missingId is moved ahead of each lookup so the exception names the first absent view.
        // For example, if btn_login is missing, the chain stops with missingId at R.id.btn_login.
        int missingId = R.id.btn_create_account;
        TextView createAccountButton = ViewBindings.findChildViewById(view, R.id.btn_create_account);
        if (createAccountButton != null) {
            missingId = R.id.btn_login;
            TextView loginButton = ViewBindings.findChildViewById(view, R.id.btn_login);
            if (loginButton != null) {
                // The inflated root is cast to FrameLayout and passed twice, as the binding root
                // and as its frame field. LoginButtonListener places the register form there.
                FrameLayout root = (FrameLayout) view;
                    missingId = R.id.google_login;
                    NestedScrollView googleLogin = ViewBindings.findChildViewById(view, R.id.google_login);
                    if (googleLogin != null) {
                        missingId = R.id.password;
                        ShowOrHidePasswordEditText password = ViewBindings.findChildViewById(view, R.id.password);
                        if (password != null) {
                            missingId = R.id.username;
                            EditText username = ViewBindings.findChildViewById(view, R.id.username);
                            if (username != null) {
                                return new FragmentLoginBinding(root,createAccountButton, loginButton, root, googleLogin, password, username);
                            }
                        }
                    }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message points at the
        // exact view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        // Setup runs after super.onAttach because the wrapper is built from super.getContext(),
        // which is only available once the fragment is attached.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void setupViews() {
        // The color is masked with 0xffffff to drop the alpha byte and printed as six hex digits.
        // For example, 0xFFE53935 becomes #E53935 inside the font tag.
        TextViewUtils.setHtmlFormattedText("N\u00e3o tem conta? <font color='" + String.format("#%06X", Integer.valueOf(ContextCompat.getColor(requireContext(), R.color.red) & 0xffffff)) + "'>Cadastre-se</font>", ((FragmentLoginBinding) binding).btnCreateAccount);
        boolean fromRegister = false;
        // getArguments() is null when no bundle was passed. The resulting exception is swallowed
        // and fromRegister stays false.
        try {
            fromRegister = getArguments().getBoolean("FROM_REGISTER", false);
        } catch (Exception e) {
        }
        // On return from registration, the loading dialog is shown and its own hideRunnable is
        // posted on its handler to run 1000 ms later.
        if (fromRegister) {
            this.loadingDialog.show();
            this.loadingDialog.handler.postDelayed(this.loadingDialog.hideRunnable, 1000L);
        }
        ((FragmentLoginBinding) binding).btnLogin.setOnClickListener(new LoginButtonListener(this, 0));
        ((FragmentLoginBinding) binding).btnCreateAccount.setOnClickListener(new LoginButtonListener(this, 1));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameContext = true;
        // A wrapper made for an earlier activity means the fragment outlived its host. checkState
        // then fails with the given message instead of reusing the old context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
