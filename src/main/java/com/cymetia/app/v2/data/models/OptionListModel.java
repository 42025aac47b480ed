/*
 * Groups option entries into play, cast and download lists alongside a message. Initializers give
 * a new instance an empty string and empty lists rather than nulls.
 */
package com.cymetia.app.v2.data.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OptionListModel implements Serializable {

    private String message = "";
    private List<OptionItemModel> play = new ArrayList<>();
    private List<OptionItemModel> cast = new ArrayList<>();
    private List<OptionItemModel> download = new ArrayList<>();
}
