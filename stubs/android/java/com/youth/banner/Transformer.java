// Stand-in for the youth Banner library's Transformer: page-change animations; the stand-in Banner swaps pages without one.
package com.youth.banner;

public class Transformer {
    public static final Transformer Default = new Transformer();
}
