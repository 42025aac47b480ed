/*
 * Shows the registration form in a fragment that handles its own Hilt injection. onAttach builds
 * the Hilt context wrapper and then calls inject once to fill the view model, auth utilities and
 * loading dialog; setupViews and RegisterClickListener rely on those fields being set. setupViews
 * writes the HTML text of the login link, briefly shows the loading dialog and wires the register
 * and login-link clicks. inflateBinding checks every required child, and the lazily created
 * component manager serves both injection and the view-model factory.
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
import android.content.ContextWrapper;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.ActivityComponentImpl;
import com.cymetia.app.databinding.FragmentRegisterBinding;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ShowOrHidePasswordEditText;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class RegisterFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Hilt context wrapper; null until initializeComponentContext runs, and kept after that.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the existing wrapper even after the superclass context becomes
     * null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public AuthUserUtils authUserUtils;
    public HistoricPointsViewModel registerViewModel;
    /**
     * Shared progress dialog from the activity component; RegisterClickListener shows it when a
     * registration is sent.
     */
    public ProgressDialog loadingDialog;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject idempotent across both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Fast unlocked check, then a second check under the lock, so only one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without the fix-disable flag, a detached fragment reports null rather than the stale
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory so injected view models can be created for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        // The color int is masked to its low 24 bits and printed as six hex digits inside a font
        // tag; e.g. 0xFFE53935 & 0xffffff gives 0xE53935, written as #E53935.
        TextViewUtils.setHtmlFormattedText("J\u00e1 tem conta? <font color='" +
                String.format("#%06X",
                Integer.valueOf(ContextCompat.getColor(requireContext(), R.color.red) & 0xffffff)) +
                "'>Fa\u00e7a Login</font>", ((FragmentRegisterBinding) binding).btnCreateAccount);

        // The dialog's own hideRunnable is posted after 1000 ms, so the dialog closes itself about
        // a second after it opens.
        loadingDialog.show();
        loadingDialog.handler.postDelayed(loadingDialog.hideRunnable, 1000L);

        ((FragmentRegisterBinding) binding).btnRegister.setOnClickListener(new RegisterClickListener(this, 0));
        ((FragmentRegisterBinding) binding).btnCreateAccount.setOnClickListener(new RegisterClickListener(this, 1));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_register, group, false);
        // missingId is updated before each lookup, so the exception names the first child that is
        // absent.
        int missingId = R.id.btn_create_account;
        TextView createAccountButton = ViewBindings.findChildViewById(view, R.id.btn_create_account);
        if (createAccountButton != null) {
            missingId = R.id.btn_register;
            TextView registerButton = ViewBindings.findChildViewById(view, R.id.btn_register);
            if (registerButton != null) {
                missingId = R.id.email;
                EditText email = ViewBindings.findChildViewById(view, R.id.email);
                if (email != null) {
                    // The root FrameLayout is passed twice, as root and as frame, so LoginFragment
                    // is placed into the root itself.
                    FrameLayout frame = (FrameLayout) view;
                    missingId = R.id.google_login;
                    NestedScrollView googleLogin = ViewBindings.findChildViewById(view, R.id.google_login);
                    if (googleLogin != null) {
                        missingId = R.id.password;
                        ShowOrHidePasswordEditText password = ViewBindings.findChildViewById(view, R.id.password);
                        if (password != null) {
                            missingId = R.id.username;
                            EditText username = ViewBindings.findChildViewById(view, R.id.username);
                            if (username != null) {
                                return new FragmentRegisterBinding(frame, createAccountButton, registerButton, email, frame,
                                        googleLogin, password, username);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the layout mismatch fails fast with the
        // view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before inject, so both are in place before any view is built.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views inflated here can reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls leave them
        // unchanged.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Pulls the dependencies from the generated component once
    public final void inject() {
        if (!injected) {
            injected = true;
            // Casts the component to its concrete type to reach the singleton and activity
            // components.
            FragmentComponentImpl component = (FragmentComponentImpl) (RegisterFragment_GeneratedInjector) generatedComponent();
            registerViewModel = (HistoricPointsViewModel) component.singletonComponent.historicPointsViewModelProvider.get();
            ActivityComponentImpl activityComponent = component.activityComponent;
            authUserUtils = activityComponent.authUtils();
            // loadingDialog comes from the activity component; setupViews calls show on it, so
            // inject must run first.
            loadingDialog = activityComponent.loadingDialog();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // An existing wrapper must resolve to this same activity; a second attach to a different
        // one fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
