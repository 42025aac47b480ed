package com.cymetia.app.v2.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.databinding.DialogPlayerOptionsBinding;
import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.PlayerResponse;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.cast.ResponseObserver;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.viewmodels.LibraryViewModel;

import java.util.ArrayList;
import java.util.List;

// Play / download / cast: pick how (the options), then the server's players (sources) for the title or episode
public class PlayerOptionsDialog extends HiltBaseDialogFragment implements ItemClickListener {
    public LibraryViewModel viewModel;
    public AuthUserUtils authUtils;
    public List options;
    /**
     * Set by the caller. When null, a non-PLAY choice just closes the dialog.
     */
    public ItemClickListener selectListener;

    public PlayerOptionsDialog() {
        super(2);
    }

    /**
     * Options are copied into an ArrayList so the Bundle can serialize them. type, id and episode
     * are what getPlayers needs later.
     */
    public static PlayerOptionsDialog newInstance(List options, String typeName, long postId, boolean episode, ClickType clickType) {
        Bundle args = new Bundle();
        args.putSerializable("key-options", new ArrayList(options));
        args.putString("key-type", typeName);
        args.putLong("key-id", postId);
        args.putBoolean("key-episode", episode);
        args.putSerializable("key-click-type", clickType);
        PlayerOptionsDialog dialog = new PlayerOptionsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogPlayerOptionsBinding.inflate(inflater, container);
    }

    @Override
    public void setupViews() {
        // Read from the arguments, so the list survives recreation.
        options = (List) requireArguments().getSerializable("key-options");
        DialogPlayerOptionsBinding optionsBinding = (DialogPlayerOptionsBinding) binding;
        optionsBinding.textTitle.setText(R.string.player_options_title);
        optionsBinding.rvPlayers.setLayoutManager(new LinearLayoutManager(requireContext()));
        optionsBinding.rvPlayers.setAdapter(new ViewTypeAdapter(3, this, options));
        // The options are local, so the list shows at once with no spinner.
        setLoadingState(false);
    }

    // an option (how to play) was chosen: load the players for it
    @Override
    public void onItemClick(Object item, int position) {
        // Every click starts a new players request for the stored type, id and episode. The result
        // goes to ResponseObserver with the chosen option.
        setLoadingState(true);
        Bundle args = requireArguments();
        ApiRepository.fetch(viewModel.repository.api.getPlayers(args.getString("key-type"), args.getLong("key-id"), args.getBoolean("key-episode")), PlayerResponse.class)
                .observe(this, new ResponseObserver(1, this, item));
    }

    public void setLoadingState(boolean loading) {
        DialogPlayerOptionsBinding optionsBinding = (DialogPlayerOptionsBinding) binding;
        optionsBinding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // INVISIBLE, not GONE, keeps the list's space so the sheet does not shrink while loading.
        optionsBinding.rvPlayers.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    public void selectPlayer(PlayerModel player) {
        // The listener always gets position 0. The dialog closes even when no listener is set.
        if (selectListener != null) selectListener.onItemClick(player, 0);
        dismiss();
    }
}
