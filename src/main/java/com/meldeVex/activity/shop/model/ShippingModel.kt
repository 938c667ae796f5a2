/*
 * Mutable holder for a two-line shipping address with city, state and pin code, all kept as
 * strings.
 */
package com.meldeVex.activity.shop.model

data class ShippingModel(var address_ln1:String,
                         var address_ln2: String,
                         var address_city: String,
                         var address_state: String,
                         var address_pin:String)
