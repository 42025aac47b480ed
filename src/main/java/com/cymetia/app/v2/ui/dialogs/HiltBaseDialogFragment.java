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

public abstract class HiltBaseDialogFragment extends com.cymetia.app.v2.ui.base.BaseDialogFragment implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();

  // Identifies the concrete dialog subclass; every switch below picks that subclass's path from it.
  public final int variant;

  public ContextWrapper componentManager;

  public volatile FragmentComponentManager generatedComponent;

  public boolean fallbackEnabled;

  public boolean injected;

  public HiltBaseDialogFragment(int variant) {
    this.variant = variant;
    injected = false;
  }

  @Override
  public final Context getContext() {
    switch (variant) {
      case 0:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerOne();
        return componentManager;
      case 1:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerSix();
        return componentManager;
      case 2:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerSeven();
        return componentManager;
      case 3:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerEight();
        return componentManager;
      case 4:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerNine();
        return componentManager;
      case 5:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerTen();
        return componentManager;
      case 6:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerTwo();
        return componentManager;
      case 7:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerThree();
        return componentManager;
      case 8:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerFour();
        return componentManager;
      default:
        if (super.getContext() == null && !fallbackEnabled) {
          return null;
        }
        ensureComponentManagerFive();
        return componentManager;
    }
  }

  public void ensureComponentManagerOne() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerTwo() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerThree() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerFour() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerFive() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerSix() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerSeven() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerEight() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerNine() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void ensureComponentManagerTen() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (variant) {
      case 0:
        LayoutInflater performedInstanceOne = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceOne.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceOne, this));
      case 1:
        LayoutInflater performedInstanceSix = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceSix.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceSix, this));
      case 2:
        LayoutInflater performedInstanceSeven = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceSeven.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceSeven, this));
      case 3:
        LayoutInflater performedInstanceEight = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceEight.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceEight, this));
      case 4:
        LayoutInflater performedInstanceNine = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceNine.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceNine, this));
      case 5:
        LayoutInflater performedInstanceTen = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceTen.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceTen, this));
      case 6:
        LayoutInflater performedInstanceTwo = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceTwo.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceTwo, this));
      case 7:
        LayoutInflater performedInstanceThree = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceThree.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceThree, this));
      case 8:
        LayoutInflater performedInstanceFour = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceFour.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceFour, this));
      default:
        LayoutInflater performedInstanceFive = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceFive.cloneInContext(FragmentComponentManager.createContextWrapper(performedInstanceFive, this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    switch (variant) {
      case 0:
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerOne();
        if (!injected) {
          injected = true;
          MessageDialogEntryPoint entryPoint = (MessageDialogEntryPoint) generatedComponent();
          MessageDialog dialog = (MessageDialog) this;
          entryPoint.getClass();
        }
        break;
      case 1:
        super.onAttach(activity);
        ContextWrapper componentManager1 = this.componentManager;
        Preconditions.checkState(componentManager1 == null || FragmentComponentManager.findActivity(componentManager1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerSix();
        if (!injected) {
          injected = true;
          DialogListener entryPoint = (DialogListener) generatedComponent();
          HomePopupDialog dialog = (HomePopupDialog) this;
          entryPoint.getClass();
        }
        break;
      case 2:
        super.onAttach(activity);
        ContextWrapper componentManager2 = this.componentManager;
        Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerSeven();
        injectViewModels();
        break;
      case 3:
        super.onAttach(activity);
        ContextWrapper componentManager3 = this.componentManager;
        Preconditions.checkState(componentManager3 == null || FragmentComponentManager.findActivity(componentManager3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerEight();
        if (!injected) {
          injected = true;
          DialogMarker entryPoint = (DialogMarker) generatedComponent();
          RestartVipDialogFragment dialog = (RestartVipDialogFragment) this;
          entryPoint.getClass();
        }
        break;
      case 4:
        super.onAttach(activity);
        ContextWrapper componentManager4 = this.componentManager;
        Preconditions.checkState(componentManager4 == null || FragmentComponentManager.findActivity(componentManager4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerNine();
        injectViewModels();
        break;
      case 5:
        super.onAttach(activity);
        ContextWrapper componentManager5 = this.componentManager;
        Preconditions.checkState(componentManager5 == null || FragmentComponentManager.findActivity(componentManager5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerTen();
        if (!injected) {
          injected = true;
          ListenerMarker entryPoint = (ListenerMarker) generatedComponent();
          PlanDetailsDialog dialog = (PlanDetailsDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) entryPoint).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
      case 6:
        super.onAttach(activity);
        ContextWrapper componentManager6 = this.componentManager;
        Preconditions.checkState(componentManager6 == null || FragmentComponentManager.findActivity(componentManager6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerTwo();
        injectViewModels();
        break;
      case 7:
        super.onAttach(activity);
        ContextWrapper componentManager7 = this.componentManager;
        Preconditions.checkState(componentManager7 == null || FragmentComponentManager.findActivity(componentManager7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerThree();
        injectViewModels();
        break;
      case 8:
        super.onAttach(activity);
        ContextWrapper componentManager8 = this.componentManager;
        Preconditions.checkState(componentManager8 == null || FragmentComponentManager.findActivity(componentManager8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerFour();
        if (!injected) {
          injected = true;
          BasicDialogEntryPoint entryPoint = (BasicDialogEntryPoint) generatedComponent();
          PixDetailsDialogFragment dialog = (PixDetailsDialogFragment) this;
          entryPoint.getClass();
        }
        break;
      default:
        super.onAttach(activity);
        ContextWrapper componentManager9 = this.componentManager;
        Preconditions.checkState(componentManager9 == null || FragmentComponentManager.findActivity(componentManager9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerFive();
        if (!injected) {
          injected = true;
          RepositoryDetailsDialogEntryPoint entryPoint = (RepositoryDetailsDialogEntryPoint) generatedComponent();
          PaymentPendingDialog dialog = (PaymentPendingDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) entryPoint).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
    }
  }

  @Override
  public final void onAttach(Context context) {
    switch (variant) {
      case 0:
        super.onAttach(context);
        ensureComponentManagerOne();
        if (!injected) {
          injected = true;
          MessageDialogEntryPoint entryPoint = (MessageDialogEntryPoint) generatedComponent();
          MessageDialog dialog = (MessageDialog) this;
          entryPoint.getClass();
        }
        break;
      case 1:
        super.onAttach(context);
        ensureComponentManagerSix();
        if (!injected) {
          injected = true;
          DialogListener entryPoint = (DialogListener) generatedComponent();
          HomePopupDialog dialog = (HomePopupDialog) this;
          entryPoint.getClass();
        }
        break;
      case 2:
        super.onAttach(context);
        ensureComponentManagerSeven();
        injectViewModels();
        break;
      case 3:
        super.onAttach(context);
        ensureComponentManagerEight();
        if (!injected) {
          injected = true;
          DialogMarker entryPoint = (DialogMarker) generatedComponent();
          RestartVipDialogFragment dialog = (RestartVipDialogFragment) this;
          entryPoint.getClass();
        }
        break;
      case 4:
        super.onAttach(context);
        ensureComponentManagerNine();
        injectViewModels();
        break;
      case 5:
        super.onAttach(context);
        ensureComponentManagerTen();
        if (!injected) {
          injected = true;
          ListenerMarker entryPoint = (ListenerMarker) generatedComponent();
          PlanDetailsDialog dialog = (PlanDetailsDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) entryPoint).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
      case 6:
        super.onAttach(context);
        ensureComponentManagerTwo();
        injectViewModels();
        break;
      case 7:
        super.onAttach(context);
        ensureComponentManagerThree();
        injectViewModels();
        break;
      case 8:
        super.onAttach(context);
        ensureComponentManagerFour();
        if (!injected) {
          injected = true;
          BasicDialogEntryPoint entryPoint = (BasicDialogEntryPoint) generatedComponent();
          PixDetailsDialogFragment dialog = (PixDetailsDialogFragment) this;
          entryPoint.getClass();
        }
        break;
      default:
        super.onAttach(context);
        ensureComponentManagerFive();
        if (!injected) {
          injected = true;
          RepositoryDetailsDialogEntryPoint entryPoint = (RepositoryDetailsDialogEntryPoint) generatedComponent();
          PaymentPendingDialog dialog = (PaymentPendingDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) entryPoint).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
    }
  }

  public void injectViewModels() {
    switch (variant) {
      case 2:
        if (!injected) {
          injected = true;
          com.cymetia.app.v2.ui.dialogs.BaseDialogMarker marker = (com.cymetia.app.v2.ui.dialogs.BaseDialogMarker) generatedComponent();
          PlayerOptionsDialog player = (PlayerOptionsDialog) this;
          com.cymetia.app.FragmentComponentImpl appModule = (com.cymetia.app.FragmentComponentImpl) marker;
          player.viewModel = (com.cymetia.app.v2.ui.viewmodels.LibraryViewModel) appModule.singletonComponent.libraryViewModelProvider.get();
          player.authUtils = appModule.activityComponent.authUtils();
        }
        break;
      case 4:
        if (!injected) {
          injected = true;
          DialogListener2 dialogListener2 = (DialogListener2) generatedComponent();
          ((PixDialog) this).viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.FragmentComponentImpl) dialogListener2).singletonComponent.repositoryViewModelProvider.get();
        }
        break;
      case 6:
        if (!injected) {
          injected = true;
          RatingDialogEntryPoint ratingDialogEntryPoint = (RatingDialogEntryPoint) generatedComponent();
          ((RatingDialogFragment) this).viewModel = (com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel) ((com.cymetia.app.FragmentComponentImpl) ratingDialogEntryPoint).singletonComponent.explorerViewModelProvider.get();
        }
        break;
      default:
        if (!injected) {
          injected = true;
          LoginDialogEntryPoint loginDialogEntryPoint = (LoginDialogEntryPoint) generatedComponent();
          LoginDialogFragment fragment = (LoginDialogFragment) this;
          com.cymetia.app.FragmentComponentImpl appModule = (com.cymetia.app.FragmentComponentImpl) loginDialogEntryPoint;
          com.cymetia.app.SingletonComponentImpl component = appModule.singletonComponent;
          fragment.viewModel = (com.cymetia.app.v2.ui.viewmodels.RequestsViewModel) component.requestsViewModelProvider.get();
          fragment.historicPointsViewModel = (com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel) component.historicPointsViewModelProvider.get();
          fragment.authUtils = appModule.activityComponent.authUtils();
        }
        break;
    }
  }

  @Override
  public final Object generatedComponent() {
    switch (variant) {
      case 0:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponent.generatedComponent();
      case 1:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponent.generatedComponent();
      case 2:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponent.generatedComponent();
      case 3:
        return lazyComponentOne();
      case 4:
        return lazyComponentTwo();
      case 5:
        return lazyComponentThree();
      case 6:
        return lazyComponentFour();
      case 7:
        return lazyComponentFive();
      case 8:
        return lazyComponentSix();
      default:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new FragmentComponentManager(this);
            }
          }
        }
        return generatedComponent.generatedComponent();
    }
  }

  private Object lazyComponentOne() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  private Object lazyComponentTwo() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  private Object lazyComponentThree() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  private Object lazyComponentFour() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  private Object lazyComponentFive() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  private Object lazyComponentSix() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (variant) {
      case 0:
        ViewModelProvider.Factory modulesSetOne = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetOne);
      case 1:
        ViewModelProvider.Factory modulesSetSix = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetSix);
      case 2:
        ViewModelProvider.Factory modulesSetSeven = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetSeven);
      case 3:
        ViewModelProvider.Factory modulesSetEight = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetEight);
      case 4:
        ViewModelProvider.Factory modulesSetNine = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetNine);
      case 5:
        ViewModelProvider.Factory modulesSetTen = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetTen);
      case 6:
        ViewModelProvider.Factory modulesSetTwo = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetTwo);
      case 7:
        ViewModelProvider.Factory modulesSetThree = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetThree);
      case 8:
        ViewModelProvider.Factory modulesSetFour = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetFour);
      default:
        ViewModelProvider.Factory modulesSetFive = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, modulesSetFive);
    }
  }
}
