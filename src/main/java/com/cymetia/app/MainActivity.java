package com.cymetia.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.CountdownController;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.ScreenAdFactory;

import com.cymetia.R;
import com.cymetia.app.databinding.ActivityMainBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.DeepLinkResponse;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.adapters.HomePagerAdapter;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;

// Home screen: toolbar search, the five pages in a ViewPager2 under the bottom navigation
public class MainActivity extends HiltBaseActivity {
    public ConfigViewModel viewModel;
    public ConfigUtils configUtils;
    public MenuItem searchMenuItem;
    public TargetHolder fancyDialog;

    public MainActivity() {
        super(0);
    }

    @Override
    public ViewBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater(), null);
    }

    @Override
    public void initViews() {
        ActivityMainBinding screen = (ActivityMainBinding) binding;
        setupToolbar(screen.toolbar, false);
        setTitle(R.string.home);
        // Swiping is off, so pages change only through the bottom navigation.
        screen.viewPager.setUserInputEnabled(false);
        screen.viewPager.setAdapter(new HomePagerAdapter(this));
        screen.bottomNavigation.inflateMenu(R.menu.menu_main_bottom);
        // The listener maps each menu title to a page index. The menu must be inflated before it
        // is set.
        screen.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this, 0));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressedCallback(this, 0));
        screen.bannerView.loadBanner(this, configUtils.getConfig().getMonetization());
        // the home interstitial: the config's seconds after the home opens, a countdown of the monetization's delay
        // loads the periodic ad on its marks; with no ad filled the home goes on as it is
        AdsSettings ads = configUtils.getConfig().getMonetization();
        // The controller is made once per process and keeps the first AdsSettings. Later
        // MainActivity instances reuse it even if the config has changed.
        if (CountdownController.instance == null) CountdownController.instance = new CountdownController(ads);
        // The delay is in milliseconds: homeSecondsAds × 1000, so 5 gives 5000 ms.
        screen.getRoot().postDelayed(() -> CountdownController.instance.startCountdown(this, ScreenAdFactory.getPeriodicAd(this, ads)),
                configUtils.getConfig().getHomeSecondsAds() * 1000);

        String key = getIntent().getStringExtra("key-post-key");
        // The deep link is fetched only when the key is neither null nor empty.
        if (!TextUtils.isEmpty(key)) {
            ApiRepository.fetch(viewModel.repository.api.getDeepLink(key), DeepLinkResponse.class)
                    .observe(this, new ResponseDispatcher(this, 0));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Stored so the bottom navigation can hide the search action on the requests page.
        searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, searchView));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the historic item is handled here. Every other item goes to the superclass.
        if (item.getItemId() != R.id.action_historic) {
            return super.onOptionsItemSelected(item);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("key-historic", true);
        bundle.putString("key-list-title", getString(R.string.historic));
        openActivity(bundle, ListActivity.class);
        return true;
    }
}
