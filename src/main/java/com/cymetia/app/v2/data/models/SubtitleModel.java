package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubtitleModel implements Serializable {
    /**
     * One subtitle track: its URL, language and display label.
     */
    private String url;
    private String language;
    private String label;
}
