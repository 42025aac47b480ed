package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkipSegmentModel implements Serializable {
    /**
     * A skippable range of the given type, from start to end.
     */
    private String type;
    private long start;
    private long end;
}
