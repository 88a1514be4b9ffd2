// Stand-in for the ad SDK com.baidu.mobads (no network): one native content item.
package com.baidu.mobads.nativecpu;

public interface IBasicCPUData {
}
