// Stand-in for the Xiaomi game SDK's offline order.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline {
	public String cpOrderId, productCode;
	public int count;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
