package com.cymetia.app.v2.data.models;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserOrderModel {
    /**
     * Row of tbl_user_order. listKey and itemId together form its primary key.
     */
    private String listKey;
    private long itemId;
    private int position;
}
