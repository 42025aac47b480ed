/*
 * Supplies Hilt dependency injection for ten dialog fragments, and the variant number each
 * subclass passes in decides which subclass every switch casts to: 0 MessageDialog, 1
 * HomePopupDialog, 2 PlayerOptionsDialog, 3 RestartVipDialogFragment, 4 PixDialog, 5
 * PlanDetailsDialog, 6 RatingDialogFragment, 7 RequestDetailDialogFragment, 8
 * PixDetailsDialogFragment, and any other value PaymentPendingDialog. On attach, the host context
 * is wrapped once into componentContext. A FragmentComponentManager is then created lazily under
 * componentLock, and the subclass's fields are filled from the resulting component, guarded by
 * injected so this happens only once. getContext and onGetLayoutInflater hand out component-aware
 * contexts instead of the bare host. getDefaultViewModelProviderFactory routes ViewModel creation
 * through Hilt's fragment factory.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * As a GeneratedComponentManager, generatedComponent() returns the fragment component that the
 * onAttach and injectMembers paths cast to each subclass's injector type.
 */
public abstract class HiltBaseDialogFragment extends com.cymetia.app.v2.ui.base.BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Monitor for the double-checked creation of generatedComponentManager, so concurrent first
   * calls still build a single manager.
   */
  public final Object componentLock = new Object();

  // Identifies the concrete dialog subclass; every switch below picks that subclass's path from it.
  public final int variant;

  /**
   * Null until the first initialize* call that runs with a host; after that it is kept for the
   * life of the instance and returned by getContext.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that a thread skipping the lock in the double-checked pattern sees a fully
   * constructed manager, not a partly built one.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  /**
   * Read from the host context at the same moment componentContext is built; it stays false before
   * that, so an unattached fragment's getContext returns null.
   */
  public boolean disableGetContextFix;

  /**
   * Makes field injection run at most once per instance, even when both onAttach overloads run or
   * the fragment is attached again.
   */
  public boolean injected;

  /**
   * Subclasses pass their fixed variant number here; HomePopupDialog passes 1.
   */
  public HiltBaseDialogFragment(int variant) {
    this.variant = variant;
    injected = false;
  }

  @Override
  public final Context getContext() {
    // Every branch has the same shape and differs only in which initializer it calls: with no host
    // and the fix not disabled it returns null, as a plain fragment would; otherwise it makes sure
    // the wrapper exists and returns it.
    switch (variant) {
      case 0:
        // Example: after detach, super.getContext() is null; with disableGetContextFix false this
        // returns null, but with it true the earlier wrapper is returned unchanged because the
        // initializer does nothing once componentContext is set.
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeMessageDialogContext();
        return componentContext;
      case 1:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeHomePopupDialogContext();
        return componentContext;
      case 2:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializePlayerOptionsDialogContext();
        return componentContext;
      case 3:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeRestartVipDialogFragmentContext();
        return componentContext;
      case 4:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializePixDialogContext();
        return componentContext;
      case 5:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializePlanDetailsDialogContext();
        return componentContext;
      case 6:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeRatingDialogFragmentContext();
        return componentContext;
      case 7:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeRequestDetailDialogFragmentContext();
        return componentContext;
      case 8:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializePixDetailsDialogFragmentContext();
        return componentContext;
      default:
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializePaymentPendingDialogContext();
        return componentContext;
    }
  }

  /**
   * Lazy and one-shot: the first call wraps the current host context and reads the fix flag from
   * it, and later calls keep that first wrapper even if the host has changed, which is why
   * onAttach(Activity) checks the activity before calling this.
   */
  public void initializeMessageDialogContext() {
    if (componentContext == null) {
      // The wrapper pairs the host context with this fragment so that lookups made through it can
      // reach the fragment's component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the unwrapped host and only once, so the flag cannot change later for this
      // instance.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping as initializeMessageDialogContext, reached from the variant 6 branches.
   */
  public void initializeRatingDialogFragmentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 7 branches.
   */
  public void initializeRequestDetailDialogFragmentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 8 branches.
   */
  public void initializePixDetailsDialogFragmentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the default branches, which cover every variant outside 0
   * to 8.
   */
  public void initializePaymentPendingDialogContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 1 branches.
   */
  public void initializeHomePopupDialogContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 2 branches.
   */
  public void initializePlayerOptionsDialogContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 3 branches.
   */
  public void initializeRestartVipDialogFragmentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 4 branches.
   */
  public void initializePixDialogContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Same one-time wrapping, reached from the variant 5 branches.
   */
  public void initializePlanDetailsDialogContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each branch clones the superclass inflater into a context wrapper built from that inflater
    // and this fragment, so views inflated for the dialog see a component-aware context; unlike
    // componentContext, a fresh wrapper is made on every call.
    switch (variant) {
      case 0:
        LayoutInflater messageInflater = super.onGetLayoutInflater(savedInstanceState);
        return messageInflater.cloneInContext(FragmentComponentManager.createContextWrapper(messageInflater, this));
      case 1:
        LayoutInflater homePopupInflater = super.onGetLayoutInflater(savedInstanceState);
        return homePopupInflater.cloneInContext(FragmentComponentManager.createContextWrapper(homePopupInflater, this));
      case 2:
        LayoutInflater playerOptionsInflater = super.onGetLayoutInflater(savedInstanceState);
        return playerOptionsInflater.cloneInContext(FragmentComponentManager.createContextWrapper(playerOptionsInflater, this));
      case 3:
        LayoutInflater restartVipInflater = super.onGetLayoutInflater(savedInstanceState);
        return restartVipInflater.cloneInContext(FragmentComponentManager.createContextWrapper(restartVipInflater, this));
      case 4:
        LayoutInflater pixInflater = super.onGetLayoutInflater(savedInstanceState);
        return pixInflater.cloneInContext(FragmentComponentManager.createContextWrapper(pixInflater, this));
      case 5:
        LayoutInflater planDetailsInflater = super.onGetLayoutInflater(savedInstanceState);
        return planDetailsInflater.cloneInContext(FragmentComponentManager.createContextWrapper(planDetailsInflater, this));
      case 6:
        LayoutInflater ratingInflater = super.onGetLayoutInflater(savedInstanceState);
        return ratingInflater.cloneInContext(FragmentComponentManager.createContextWrapper(ratingInflater, this));
      case 7:
        LayoutInflater requestDetailsInflater = super.onGetLayoutInflater(savedInstanceState);
        return requestDetailsInflater.cloneInContext(FragmentComponentManager.createContextWrapper(requestDetailsInflater, this));
      case 8:
        LayoutInflater pixDetailsInflater = super.onGetLayoutInflater(savedInstanceState);
        return pixDetailsInflater.cloneInContext(FragmentComponentManager.createContextWrapper(pixDetailsInflater, this));
      default:
        LayoutInflater paymentPendingInflater = super.onGetLayoutInflater(savedInstanceState);
        return paymentPendingInflater.cloneInContext(FragmentComponentManager.createContextWrapper(paymentPendingInflater, this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // The superclass call comes first so the host is set. The state check then rejects a second
    // attach to a different activity, because the cached wrapper would still point at the old one.
    // Example: attached to activity A, the wrapper is built from A; if the same instance is later
    // attached to B, findActivity returns A, not B, and checkState throws IllegalStateException
    // with the given message.
    switch (variant) {
      case 0:
        super.onAttach(activity);
        ContextWrapper messageContext = this.componentContext;
        Preconditions.checkState(messageContext == null || FragmentComponentManager.findActivity(messageContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeMessageDialogContext();
        // The flag is set before the casts, so a second attach skips this block; a wrong variant
        // number shows up here as a ClassCastException on the injector or on this.
        if (!injected) {
          injected = true;
          MessageDialog_GeneratedInjector injector = (MessageDialog_GeneratedInjector) generatedComponent();
          MessageDialog dialog = (MessageDialog) this;
          // Dereferences the injector, so a null component fails here with NullPointerException;
          // this branch assigns no fields.
          injector.getClass();
        }
        break;
      case 1:
        super.onAttach(activity);
        ContextWrapper homePopupContext = this.componentContext;
        Preconditions.checkState(homePopupContext == null || FragmentComponentManager.findActivity(homePopupContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeHomePopupDialogContext();
        if (!injected) {
          injected = true;
          HomePopupDialog_GeneratedInjector injector = (HomePopupDialog_GeneratedInjector) generatedComponent();
          HomePopupDialog dialog = (HomePopupDialog) this;
          injector.getClass();
        }
        break;
      case 2:
        super.onAttach(activity);
        ContextWrapper playerOptionsContext = this.componentContext;
        Preconditions.checkState(playerOptionsContext == null || FragmentComponentManager.findActivity(playerOptionsContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializePlayerOptionsDialogContext();
        // Variants 2, 4, 6 and 7 send their field assignments through injectMembers, which keeps
        // the same once-only guard.
        injectMembers();
        break;
      case 3:
        super.onAttach(activity);
        ContextWrapper restartVipContext = this.componentContext;
        Preconditions.checkState(restartVipContext == null || FragmentComponentManager.findActivity(restartVipContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeRestartVipDialogFragmentContext();
        if (!injected) {
          injected = true;
          RestartVipDialogFragment_GeneratedInjector injector = (RestartVipDialogFragment_GeneratedInjector) generatedComponent();
          RestartVipDialogFragment dialog = (RestartVipDialogFragment) this;
          injector.getClass();
        }
        break;
      case 4:
        super.onAttach(activity);
        ContextWrapper pixContext = this.componentContext;
        Preconditions.checkState(pixContext == null || FragmentComponentManager.findActivity(pixContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializePixDialogContext();
        injectMembers();
        break;
      case 5:
        super.onAttach(activity);
        ContextWrapper planDetailsContext = this.componentContext;
        Preconditions.checkState(planDetailsContext == null || FragmentComponentManager.findActivity(planDetailsContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializePlanDetailsDialogContext();
        if (!injected) {
          injected = true;
          PlanDetailsDialog_GeneratedInjector injector = (PlanDetailsDialog_GeneratedInjector) generatedComponent();
          PlanDetailsDialog dialog = (PlanDetailsDialog) this;
          // The injector is cast to FragmentComponentImpl so that the singleton component's
          // RepositoryViewModel provider can be called directly at attach time.
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
      case 6:
        super.onAttach(activity);
        ContextWrapper ratingContext = this.componentContext;
        Preconditions.checkState(ratingContext == null || FragmentComponentManager.findActivity(ratingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeRatingDialogFragmentContext();
        injectMembers();
        break;
      case 7:
        super.onAttach(activity);
        ContextWrapper requestDetailsContext = this.componentContext;
        Preconditions.checkState(requestDetailsContext == null || FragmentComponentManager.findActivity(requestDetailsContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeRequestDetailDialogFragmentContext();
        injectMembers();
        break;
      case 8:
        super.onAttach(activity);
        ContextWrapper pixDetailsContext = this.componentContext;
        Preconditions.checkState(pixDetailsContext == null || FragmentComponentManager.findActivity(pixDetailsContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializePixDetailsDialogFragmentContext();
        if (!injected) {
          injected = true;
          PixDetailsDialogFragment_GeneratedInjector injector = (PixDetailsDialogFragment_GeneratedInjector) generatedComponent();
          PixDetailsDialogFragment dialog = (PixDetailsDialogFragment) this;
          injector.getClass();
        }
        break;
      // Any variant outside 0 to 8 lands here and is treated as PaymentPendingDialog, so a stray
      // number fails at the casts below.
      default:
        super.onAttach(activity);
        ContextWrapper paymentPendingContext = this.componentContext;
        Preconditions.checkState(paymentPendingContext == null || FragmentComponentManager.findActivity(paymentPendingContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializePaymentPendingDialogContext();
        if (!injected) {
          injected = true;
          PaymentPendingDialog_GeneratedInjector injector = (PaymentPendingDialog_GeneratedInjector) generatedComponent();
          PaymentPendingDialog dialog = (PaymentPendingDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Same per-variant steps as onAttach(Activity) but without the activity-identity check; if
    // that overload already ran for this attach, the initializer and the injected flag make these
    // calls no-ops.
    switch (variant) {
      case 0:
        super.onAttach(context);
        initializeMessageDialogContext();
        if (!injected) {
          injected = true;
          MessageDialog_GeneratedInjector injector = (MessageDialog_GeneratedInjector) generatedComponent();
          MessageDialog dialog = (MessageDialog) this;
          injector.getClass();
        }
        break;
      case 1:
        super.onAttach(context);
        initializeHomePopupDialogContext();
        if (!injected) {
          injected = true;
          HomePopupDialog_GeneratedInjector injector = (HomePopupDialog_GeneratedInjector) generatedComponent();
          HomePopupDialog dialog = (HomePopupDialog) this;
          injector.getClass();
        }
        break;
      case 2:
        super.onAttach(context);
        initializePlayerOptionsDialogContext();
        injectMembers();
        break;
      case 3:
        super.onAttach(context);
        initializeRestartVipDialogFragmentContext();
        if (!injected) {
          injected = true;
          RestartVipDialogFragment_GeneratedInjector injector = (RestartVipDialogFragment_GeneratedInjector) generatedComponent();
          RestartVipDialogFragment dialog = (RestartVipDialogFragment) this;
          injector.getClass();
        }
        break;
      case 4:
        super.onAttach(context);
        initializePixDialogContext();
        injectMembers();
        break;
      case 5:
        super.onAttach(context);
        initializePlanDetailsDialogContext();
        if (!injected) {
          injected = true;
          PlanDetailsDialog_GeneratedInjector injector = (PlanDetailsDialog_GeneratedInjector) generatedComponent();
          PlanDetailsDialog dialog = (PlanDetailsDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
      case 6:
        super.onAttach(context);
        initializeRatingDialogFragmentContext();
        injectMembers();
        break;
      case 7:
        super.onAttach(context);
        initializeRequestDetailDialogFragmentContext();
        injectMembers();
        break;
      case 8:
        super.onAttach(context);
        initializePixDetailsDialogFragmentContext();
        if (!injected) {
          injected = true;
          PixDetailsDialogFragment_GeneratedInjector injector = (PixDetailsDialogFragment_GeneratedInjector) generatedComponent();
          PixDetailsDialogFragment dialog = (PixDetailsDialogFragment) this;
          injector.getClass();
        }
        break;
      default:
        super.onAttach(context);
        initializePaymentPendingDialogContext();
        if (!injected) {
          injected = true;
          PaymentPendingDialog_GeneratedInjector injector = (PaymentPendingDialog_GeneratedInjector) generatedComponent();
          PaymentPendingDialog dialog = (PaymentPendingDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
    }
  }

  /**
   * From onAttach this is reached only for variants 2, 4, 6 and 7; any value other than 2, 4 or 6
   * falls to the RequestDetailDialogFragment branch, so a call from another variant fails at its
   * cast.
   */
  public void injectMembers() {
    switch (variant) {
      case 2:
        if (!injected) {
          injected = true;
          com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog_GeneratedInjector injector = (com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog_GeneratedInjector) generatedComponent();
          PlayerOptionsDialog dialog = (PlayerOptionsDialog) this;
          com.cymetia.app.FragmentComponentImpl fragmentComponent = (com.cymetia.app.FragmentComponentImpl) injector;
          // The ViewModel comes from the singleton component's provider, while authUtils comes
          // from the activity component held by the fragment component.
          dialog.viewModel = (com.cymetia.app.v2.ui.viewmodels.LibraryViewModel) fragmentComponent.singletonComponent.libraryViewModelProvider.get();
          dialog.authUtils = fragmentComponent.activityComponent.authUtils();
        }
        break;
      case 4:
        if (!injected) {
          injected = true;
          PixDialog_GeneratedInjector injector = (PixDialog_GeneratedInjector) generatedComponent();
          ((PixDialog) this).viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) injector).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
      case 6:
        if (!injected) {
          injected = true;
          RatingDialogFragment_GeneratedInjector injector = (RatingDialogFragment_GeneratedInjector) generatedComponent();
          ((RatingDialogFragment) this).viewModel = (com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel) ((com.cymetia.app.FragmentComponentImpl) injector).singletonComponent.explorerViewModelProvider.get();
        }
        break;
      default:
        if (!injected) {
          injected = true;
          RequestDetailDialogFragment_GeneratedInjector injector = (RequestDetailDialogFragment_GeneratedInjector) generatedComponent();
          RequestDetailDialogFragment dialog = (RequestDetailDialogFragment) this;
          com.cymetia.app.FragmentComponentImpl fragmentComponent = (com.cymetia.app.FragmentComponentImpl) injector;
          // The singleton component is read once here and supplies both view models, while
          // authUtils still comes from the activity component.
          com.cymetia.app.SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
          dialog.viewModel = (com.cymetia.app.v2.ui.viewmodels.RequestsViewModel) singletonComponent.requestsViewModelProvider.get();
          dialog.historicPointsViewModel = (com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel) singletonComponent.historicPointsViewModelProvider.get();
          dialog.authUtils = fragmentComponent.activityComponent.authUtils();
        }
        break;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Every branch performs the same lazy creation on the shared field and lock; cases 3 to 8 do
    // it through private helpers, so whichever path runs first builds the one manager that all
    // later calls reuse.
    switch (variant) {
      case 0:
        // The outer null check avoids locking once the manager exists; the inner check, made under
        // the lock, stops two threads that both saw null from each creating a manager.
        if (generatedComponentManager == null) {
          synchronized (componentLock) {
            if (generatedComponentManager == null) {
              generatedComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponentManager.generatedComponent();
      case 1:
        if (generatedComponentManager == null) {
          synchronized (componentLock) {
            if (generatedComponentManager == null) {
              generatedComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponentManager.generatedComponent();
      case 2:
        if (generatedComponentManager == null) {
          synchronized (componentLock) {
            if (generatedComponentManager == null) {
              generatedComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponentManager.generatedComponent();
      case 3:
        return restartVipDialogFragmentComponent();
      case 4:
        return pixDialogComponent();
      case 5:
        return planDetailsDialogComponent();
      case 6:
        return ratingDialogFragmentComponent();
      case 7:
        return requestDetailDialogFragmentComponent();
      case 8:
        return pixDetailsDialogFragmentComponent();
      default:
        if (generatedComponentManager == null) {
          synchronized (componentLock) {
            if (generatedComponentManager == null) {
              generatedComponentManager = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponentManager.generatedComponent();
    }
  }

  /**
   * Identical to the inline branches in generatedComponent and shares the same field and lock, so
   * nothing here differs by variant except the caller.
   */
  private Object restartVipDialogFragmentComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Same lazy manager creation, used for variant 4.
   */
  private Object pixDialogComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Same lazy manager creation, used for variant 5.
   */
  private Object planDetailsDialogComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Same lazy manager creation, used for variant 6.
   */
  private Object ratingDialogFragmentComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Same lazy manager creation, used for variant 7.
   */
  private Object requestDetailDialogFragmentComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  /**
   * Same lazy manager creation, used for variant 8.
   */
  private Object pixDetailsDialogFragmentComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every branch wraps the superclass factory in Hilt's fragment factory, which creates
    // Hilt-annotated ViewModels itself and hands other ViewModel classes to the wrapped factory.
    switch (variant) {
      case 0:
        ViewModelProvider.Factory messageFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, messageFactory);
      case 1:
        ViewModelProvider.Factory homePopupFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, homePopupFactory);
      case 2:
        ViewModelProvider.Factory playerOptionsFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, playerOptionsFactory);
      case 3:
        ViewModelProvider.Factory restartVipFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, restartVipFactory);
      case 4:
        ViewModelProvider.Factory pixFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, pixFactory);
      case 5:
        ViewModelProvider.Factory planDetailsFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, planDetailsFactory);
      case 6:
        ViewModelProvider.Factory ratingFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, ratingFactory);
      case 7:
        ViewModelProvider.Factory requestDetailsFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, requestDetailsFactory);
      case 8:
        ViewModelProvider.Factory pixDetailsFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, pixDetailsFactory);
      default:
        ViewModelProvider.Factory paymentPendingFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, paymentPendingFactory);
    }
  }
}
