package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.TypeModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class EpisodeResponse implements ErrorAware {
    private ApiError error;
    private boolean success;
    private String message;
    private String title;
    private List<EpisodeModel> episodes = new ArrayList<>();
    private List<TypeModel> types = new ArrayList<>();
    private PaginationModel pagination;

    public EpisodeResponse(String message) {
        this.message = message;
    }
}
