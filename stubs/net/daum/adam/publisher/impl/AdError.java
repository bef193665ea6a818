package net.daum.adam.publisher.impl;

/** Stand-in for the Adam SDK's ad error (an ad service, not rebuilt). */
public class AdError {
}
