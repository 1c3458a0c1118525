/*
 * Holds static tables for the in-app store: two signature hash strings, product and SKU id lists,
 * per-product enable flags and an initialization flag.
 */
package com.pellalia.util;

import java.util.Arrays;
import java.util.List;

public abstract class ProductConfig {

    /**
     * The lists are raw types, so readers get Object elements and must cast them to String.
     */
    public static final List signatureHashes = Arrays.asList(
            "DDEF4892B1032451C74806E379134BAD",
            "CD795BEC19BAB2D4341F07EB17C19FD9");


    /**
     * Seventeen ids; the SKU list below holds the same ids in the same order, so an index names
     * the same product in both lists.
     */
    public static final List productIds = Arrays.asList(
            "0910038680",
            "0910038681",
            "0910038682",
            "0910038683",
            "0910038684",
            "0910038685",
            "0910038686",
            "0910038687",
            "0910038688",
            "0910038689",
            "0910038690",
            "0910038691",
            "0910038692",
            "0910038693",
            "0910038694",
            "0910176796",
            "0910156566");


    public static final List skuIds = Arrays.asList(
            "0910038680",
            "0910038681",
            "0910038682",
            "0910038683",
            "0910038684",
            "0910038685",
            "0910038686",
            "0910038687",
            "0910038688",
            "0910038689",
            "0910038690",
            "0910038691",
            "0910038692",
            "0910038693",
            "0910038694",
            "0910176796",
            "0910156566");


    /*One enabled flag for every entry of productIds*/
    public static final boolean[] enabledFlags = {
            true,
            true,
            true,
            true,
            true,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            true,
            false,
            false,
            false
            };

    /**
     * Public and mutable, starting false; nothing in this class changes it.
     */
    public static boolean initialized = false;

}
