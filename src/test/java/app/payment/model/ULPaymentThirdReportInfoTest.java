/*
 * Builds a report info from a purchase's product fields plus a price, order id and receipt, and
 * checks the exact text of its toString.
 */
package app.payment.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ULPaymentThirdReportInfoTest {

	@Test
	public void reportLineOfAPurchase() {
		PaymentInfo purchase = new PaymentInfo("gem_60", "60 gems", 2, "CNY", "T100");
		ULPaymentThirdReportInfo info = new ULPaymentThirdReportInfo(purchase.getProductId(), purchase.getProductName(),
				purchase.getQuantity(), 6.0, purchase.getCurrency(), purchase.getTransactionId(), "cp-7", "receipt");
		// The price 6.0 comes out quoted as '6.0', while quantity and purchase are not quoted.
		assertEquals("ULPaymentThirdReportInfo{productId='gem_60', productName='60 gems', quantity=2, price='6.0',"
				+ " currency='CNY', transactionId='T100', cpOrderId='cp-7', purchase=receipt}", info.toString());
	}
}
