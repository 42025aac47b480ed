/*
 * Builds a recently watched entry from either a movie post or an episode, storing display text,
 * images, the owning post, a WatchingDataModel naming the played item, and a timestamp. toMovie
 * and toEpisode create new entries, while update refreshes an existing one from a PlayerResponse.
 * update replaces the played id, title, subtitle, backdrop and time, but keeps the movie/episode
 * flag, the poster and the post. id always holds the post id, so episodes of one series share it,
 * and dataModel tells them apart.
 */
package com.cymetia.app.v2.data.models;

import com.cymetia.app.v2.data.responses.PlayerResponse;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class WatchingListModel implements Serializable {
    private long id;
    private String title;
    private String subtitle = "";
    private String poster;
    private String backdrop;
    private PostListModel post;
    private WatchingDataModel dataModel;
    private Date recentAt;

    public static WatchingListModel toMovie(PostListModel post) {
        WatchingListModel watchingListModel = new WatchingListModel();
        watchingListModel.setId(post.getId());
        watchingListModel.setTitle(post.getName());
        watchingListModel.setPoster(post.getPoster());
        watchingListModel.setBackdrop(post.getBackdrop());
        watchingListModel.setPost(post);
        // For a movie, the played id equals the post id, and subtitle keeps its empty default.
        watchingListModel.setDataModel(new WatchingDataModel(post.getId(), false));
        watchingListModel.setRecentAt(new Date());
        return watchingListModel;
    }

    public static WatchingListModel toEpisode(EpisodeModel episode) {
        WatchingListModel watchingListModel = new WatchingListModel();
        watchingListModel.setId(episode.getPost().getId());
        watchingListModel.setTitle(episode.getPost().getName());
        watchingListModel.setSubtitle(episode.getName());
        watchingListModel.setPoster(episode.getPost().getPoster());
        watchingListModel.setBackdrop(episode.getBackdrop());
        watchingListModel.setDataModel(new WatchingDataModel(episode.getId(), true));
        watchingListModel.setPost(episode.getPost());
        watchingListModel.setRecentAt(new Date());
        return watchingListModel;
    }

    public WatchingListModel update(PlayerResponse player) {
        setRecentAt(new Date());
        // dataModel must already be set, as both factories ensure. On an instance made with the
        // plain constructor it is null, and this call throws NullPointerException.
        setDataModel(new WatchingDataModel(player.getId(), dataModel.isEpisode()));
        setTitle(player.getTitle());
        setSubtitle(player.getSubtitle());
        setBackdrop(player.getBackdrop());
        return this;
    }
}
