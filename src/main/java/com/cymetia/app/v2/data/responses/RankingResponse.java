/*
 * Holds a decoded ranking reply: status fields, the ranked users read from the "ranking" key, the
 * caller's own entry from "current_user", and stats and paging, with accessors, equals, hashCode
 * and toString from Lombok.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RankingStatsModel;
import com.cymetia.app.v2.data.models.RankingUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RankingResponse implements ErrorAware {

    private ApiError error;
    private boolean success;
    private String message;

    private String title;
    private String description;
    private String period;

    @SerializedName("ranking")
    private List<RankingUserModel> items = new ArrayList<>();

    @SerializedName("current_user")
    private RankingUserModel currentUser;

    private RankingStatsModel stats;

    private PaginationModel pagination;

    /**
     * Sets only the message, so success stays false.
     */
    public RankingResponse(String message) {

        this.message = message;
    }
}
