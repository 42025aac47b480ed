package com.cymetia.app.v2.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseDialogFragment extends com.cymetia.app.v2.ui.base.BaseDialogFragment implements dagger.hilt.internal.b {
  public final Object componentLock = new Object();

  // Identifies the concrete dialog subclass; every switch below picks that subclass's path from it.
  public final int variant;

  public dagger.hilt.android.internal.managers.h componentManager;

  public volatile dagger.hilt.android.internal.managers.f generatedComponent;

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
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerTwo() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerThree() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerFour() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerFive() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerSix() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerSeven() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerEight() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerNine() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public void ensureComponentManagerTen() {
    if (componentManager == null) {
      componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
      fallbackEnabled = org.jsoup.helper.g.m(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (variant) {
      case 0:
        LayoutInflater performedInstanceOne = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceOne.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceOne, this));
      case 1:
        LayoutInflater performedInstanceSix = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceSix.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceSix, this));
      case 2:
        LayoutInflater performedInstanceSeven = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceSeven.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceSeven, this));
      case 3:
        LayoutInflater performedInstanceEight = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceEight.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceEight, this));
      case 4:
        LayoutInflater performedInstanceNine = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceNine.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceNine, this));
      case 5:
        LayoutInflater performedInstanceTen = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceTen.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceTen, this));
      case 6:
        LayoutInflater performedInstanceTwo = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceTwo.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceTwo, this));
      case 7:
        LayoutInflater performedInstanceThree = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceThree.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceThree, this));
      case 8:
        LayoutInflater performedInstanceFour = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceFour.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceFour, this));
      default:
        LayoutInflater performedInstanceFive = super.onGetLayoutInflater(savedInstanceState);
        return performedInstanceFive.cloneInContext(new dagger.hilt.android.internal.managers.h(performedInstanceFive, this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    switch (variant) {
      case 0:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager = this.componentManager;
        androidx.work.y.k(componentManager == null || dagger.hilt.android.internal.managers.f.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerOne();
        if (!injected) {
          injected = true;
          PlainDialogEntryPoint entryPoint = (PlainDialogEntryPoint) c();
          PlainDialog dialog = (PlainDialog) this;
          entryPoint.getClass();
        }
        break;
      case 1:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager1 = this.componentManager;
        androidx.work.y.k(componentManager1 == null || dagger.hilt.android.internal.managers.f.b(componentManager1) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerSix();
        if (!injected) {
          injected = true;
          DialogListener entryPoint = (DialogListener) c();
          HomePopupDialog dialog = (HomePopupDialog) this;
          entryPoint.getClass();
        }
        break;
      case 2:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager2 = this.componentManager;
        androidx.work.y.k(componentManager2 == null || dagger.hilt.android.internal.managers.f.b(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerSeven();
        injectViewModels();
        break;
      case 3:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager3 = this.componentManager;
        androidx.work.y.k(componentManager3 == null || dagger.hilt.android.internal.managers.f.b(componentManager3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerEight();
        if (!injected) {
          injected = true;
          SimpleDialogEntryPoint entryPoint = (SimpleDialogEntryPoint) c();
          SimpleDialog dialog = (SimpleDialog) this;
          entryPoint.getClass();
        }
        break;
      case 4:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager4 = this.componentManager;
        androidx.work.y.k(componentManager4 == null || dagger.hilt.android.internal.managers.f.b(componentManager4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerNine();
        injectViewModels();
        break;
      case 5:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager5 = this.componentManager;
        androidx.work.y.k(componentManager5 == null || dagger.hilt.android.internal.managers.f.b(componentManager5) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerTen();
        if (!injected) {
          injected = true;
          RepositoryDialogEntryPoint entryPoint = (RepositoryDialogEntryPoint) c();
          RepositoryDialog dialog = (RepositoryDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.AppComponent) entryPoint).component.episodeViewModelProvider.get();
        }
        break;
      case 6:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager6 = this.componentManager;
        androidx.work.y.k(componentManager6 == null || dagger.hilt.android.internal.managers.f.b(componentManager6) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerTwo();
        injectViewModels();
        break;
      case 7:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager7 = this.componentManager;
        androidx.work.y.k(componentManager7 == null || dagger.hilt.android.internal.managers.f.b(componentManager7) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerThree();
        injectViewModels();
        break;
      case 8:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager8 = this.componentManager;
        androidx.work.y.k(componentManager8 == null || dagger.hilt.android.internal.managers.f.b(componentManager8) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerFour();
        if (!injected) {
          injected = true;
          BasicDialogEntryPoint entryPoint = (BasicDialogEntryPoint) c();
          BasicDialog dialog = (BasicDialog) this;
          entryPoint.getClass();
        }
        break;
      default:
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h componentManager9 = this.componentManager;
        androidx.work.y.k(componentManager9 == null || dagger.hilt.android.internal.managers.f.b(componentManager9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerFive();
        if (!injected) {
          injected = true;
          RepositoryDetailsDialogEntryPoint entryPoint = (RepositoryDetailsDialogEntryPoint) c();
          RepositoryDetailsDialog dialog = (RepositoryDetailsDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.AppComponent) entryPoint).component.episodeViewModelProvider.get();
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
          PlainDialogEntryPoint entryPoint = (PlainDialogEntryPoint) c();
          PlainDialog dialog = (PlainDialog) this;
          entryPoint.getClass();
        }
        break;
      case 1:
        super.onAttach(context);
        ensureComponentManagerSix();
        if (!injected) {
          injected = true;
          DialogListener entryPoint = (DialogListener) c();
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
          SimpleDialogEntryPoint entryPoint = (SimpleDialogEntryPoint) c();
          SimpleDialog dialog = (SimpleDialog) this;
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
          RepositoryDialogEntryPoint entryPoint = (RepositoryDialogEntryPoint) c();
          RepositoryDialog dialog = (RepositoryDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.AppComponent) entryPoint).component.episodeViewModelProvider.get();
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
          BasicDialogEntryPoint entryPoint = (BasicDialogEntryPoint) c();
          BasicDialog dialog = (BasicDialog) this;
          entryPoint.getClass();
        }
        break;
      default:
        super.onAttach(context);
        ensureComponentManagerFive();
        if (!injected) {
          injected = true;
          RepositoryDetailsDialogEntryPoint entryPoint = (RepositoryDetailsDialogEntryPoint) c();
          RepositoryDetailsDialog dialog = (RepositoryDetailsDialog) this;
          com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.AppComponent) entryPoint).component.episodeViewModelProvider.get();
        }
        break;
    }
  }

  public void injectViewModels() {
    switch (variant) {
      case 2:
        if (!injected) {
          injected = true;
          com.cymetia.app.v2.ui.dialogs.BaseDialogMarker marker = (com.cymetia.app.v2.ui.dialogs.BaseDialogMarker) c();
          PlayerOptionsDialog player = (PlayerOptionsDialog) this;
          com.cymetia.app.AppComponent appModule = (com.cymetia.app.AppComponent) marker;
          player.viewModel = (com.cymetia.app.v2.ui.viewmodels.LibraryViewModel) appModule.component.libraryViewModelProvider.get();
          player.authUtils = appModule.activityComponent.authUtils();
        }
        break;
      case 4:
        if (!injected) {
          injected = true;
          DialogListener2 dialogListener2 = (DialogListener2) c();
          ((PixDialog) this).viewModel = (com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel) ((com.cymetia.app.AppComponent) dialogListener2).component.episodeViewModelProvider.get();
        }
        break;
      case 6:
        if (!injected) {
          injected = true;
          RatingDialogEntryPoint ratingDialogEntryPoint = (RatingDialogEntryPoint) c();
          ((RatingDialogFragment) this).viewModel = (com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel) ((com.cymetia.app.AppComponent) ratingDialogEntryPoint).component.postViewModelProvider.get();
        }
        break;
      default:
        if (!injected) {
          injected = true;
          LoginDialogEntryPoint loginDialogEntryPoint = (LoginDialogEntryPoint) c();
          LoginDialogFragment fragment = (LoginDialogFragment) this;
          com.cymetia.app.AppComponent appModule = (com.cymetia.app.AppComponent) loginDialogEntryPoint;
          com.cymetia.app.AppComponent2 component = appModule.component;
          fragment.viewModel = (com.cymetia.app.v2.ui.viewmodels.RequestsViewModel) component.searchViewModelProvider.get();
          fragment.historicPointsViewModel = (com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel) component.profileViewModelProvider.get();
          fragment.authUtils = appModule.activityComponent.authUtils();
        }
        break;
    }
  }

  @Override
  public final Object c() {
    switch (variant) {
      case 0:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new dagger.hilt.android.internal.managers.f(this);
            }
          }
        }
        return generatedComponent.c();
      case 1:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new dagger.hilt.android.internal.managers.f(this);
            }
          }
        }
        return generatedComponent.c();
      case 2:
        if (generatedComponent == null) {
          synchronized (componentLock) {
            if (generatedComponent == null) {
              generatedComponent = new dagger.hilt.android.internal.managers.f(this);
            }
          }
        }
        return generatedComponent.c();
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
              generatedComponent = new dagger.hilt.android.internal.managers.f(this);
            }
          }
        }
        return generatedComponent.c();
    }
  }

  private Object lazyComponentOne() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return generatedComponent.c();
  }

  private Object lazyComponentTwo() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return generatedComponent.c();
  }

  private Object lazyComponentThree() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return generatedComponent.c();
  }

  private Object lazyComponentFour() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return generatedComponent.c();
  }

  private Object lazyComponentFive() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return generatedComponent.c();
  }

  private Object lazyComponentSix() {
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return generatedComponent.c();
  }

  @Override
  public final androidx.lifecycle.Y getDefaultViewModelProviderFactory() {
    switch (variant) {
      case 0:
        androidx.lifecycle.Y modulesSetOne = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetOne);
      case 1:
        androidx.lifecycle.Y modulesSetSix = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetSix);
      case 2:
        androidx.lifecycle.Y modulesSetSeven = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetSeven);
      case 3:
        androidx.lifecycle.Y modulesSetEight = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetEight);
      case 4:
        androidx.lifecycle.Y modulesSetNine = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetNine);
      case 5:
        androidx.lifecycle.Y modulesSetTen = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetTen);
      case 6:
        androidx.lifecycle.Y modulesSetTwo = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetTwo);
      case 7:
        androidx.lifecycle.Y modulesSetThree = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetThree);
      case 8:
        androidx.lifecycle.Y modulesSetFour = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetFour);
      default:
        androidx.lifecycle.Y modulesSetFive = super.getDefaultViewModelProviderFactory();
        return androidx.versionedparcelable.a.m(this, modulesSetFive);
    }
  }
}
