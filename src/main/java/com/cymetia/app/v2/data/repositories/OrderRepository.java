package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.db.UserOrderDao;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.network.VipApi;

import java.util.ArrayList;
import java.util.List;

public class OrderRepository {
    public final VipApi api;
    public final UserOrderDao userOrderDao;

    public OrderRepository(VipApi api, UserOrderDao userOrderDao) {
        this.api = api;
        this.userOrderDao = userOrderDao;
    }

    // Item ids of a list in the order the user saved (tbl_user_order)
    public final List<Long> getSavedOrder(String key) {
        return userOrderDao.getItemIdsByListKey(key);
    }

    // Saved items first, in the saved order; the rest keep their place after them
    public final List<PostListModel> applySavedOrder(String key, List<PostListModel> items) {
        List<Long> order = getSavedOrder(key);
        if (order.isEmpty() || items == null) {
            return items;
        }
        List<PostListModel> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> Integer.compare(position(order, a), position(order, b)));
        return sorted;
    }

    private static int position(List<Long> order, PostListModel item) {
        int index = order.indexOf(item.getId());
        return index < 0 ? order.size() : index;
    }
}
