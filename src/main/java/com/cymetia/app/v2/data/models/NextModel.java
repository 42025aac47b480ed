/*
 * Serializable pair of an id and an enable flag, with Lombok accessors.
 */
package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class NextModel implements Serializable {
    private long id;
    private boolean enable;
}
