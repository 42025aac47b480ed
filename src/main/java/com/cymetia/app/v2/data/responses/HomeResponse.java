package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class HomeResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    private List<PostListModel> banners = new ArrayList<>();
    private List<EpisodeModel> episodes = new ArrayList<>();
    private List<SectionModel> sections = new ArrayList<>();

    public HomeResponse(String message) {
        this.message = message;
    }
}
