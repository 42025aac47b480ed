/*
 * Maps a list of ranking periods with success and message; an absent "periods" key leaves the list
 * empty, not null.
 */
package com.cymetia.app.v2.data.responses;

import com.cymetia.app.v2.data.models.RankingPeriodModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class RankingPeriodsResponse {
    private boolean success;
    private String message;
    private List<RankingPeriodModel> periods = new ArrayList<>();

    public RankingPeriodsResponse(String message) {
        this.message = message;
    }
}
