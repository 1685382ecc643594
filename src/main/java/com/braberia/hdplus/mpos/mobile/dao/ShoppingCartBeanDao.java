/*
 * Declares shopping cart persistence: insert and update of one or many carts, deletion of all
 * carts, of one customer number's carts or of one id, and listing or counting a customer's carts.
 */
package com.braberia.hdplus.mpos.mobile.dao;

import com.braberia.hdplus.mpos.mobile.bean.ShoppingCartBean;

import java.util.List;

public interface ShoppingCartBeanDao {

    void insertShoppingCarts(List<ShoppingCartBean> shoppingCartList);

    void insertShoppingCart(ShoppingCartBean commodityBean);

    void updateShoppingCart(List<ShoppingCartBean> shoppingCartList);

    void updateShoppingCart(ShoppingCartBean shoppingCartBean);

    void deleteAll();

    void deleteShoppingCart(String customerNo);

    void deleteShoppingCart(long id);

    List<ShoppingCartBean> getShoppingCartList(String customNo);

    int getShoppingCartListSize(String customNo);

}
