package com.cymetia.app.v2.data.models;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OptionListModel {

    private String message = "";
    private List<OptionItemModel> play = new ArrayList<>();
    private List<OptionItemModel> cast = new ArrayList<>();
    private List<OptionItemModel> download = new ArrayList<>();
}
