// Stand-in for ThinkingData's labels.
package com.diguo.analytics.thinkingdata;

public enum TALabel {
    DEFAULT
}
