/*
 * Public-field record bundling product id and name, quantity, price, currency, transaction id,
 * cpOrderId and an untyped purchase object; the constructor sets all eight, and since none is
 * final, any field can be reassigned later.
 */
package app.payment.model;

public class ULPaymentThirdReportInfo {
	public String productId;
	public String productName;
	public int quantity;
	public double price;
	public String currency;
	public String transactionId;
	public String cpOrderId;
	public Object purchase;

	public ULPaymentThirdReportInfo(String productId, String productName, int quantity, double price, String currency, String transactionId, String cpOrderId, Object purchase) {
		this.productId = productId;
		this.productName = productName;
		this.quantity = quantity;
		this.price = price;
		this.currency = currency;
		this.transactionId = transactionId;
		this.cpOrderId = cpOrderId;
		this.purchase = purchase;
	}

	@Override
	public String toString() {
		// Price is quoted as if it were text, e.g. price='1.99', and purchase is printed through
		// its own toString, or as null when absent.
		return "ULPaymentThirdReportInfo{" +
				"productId='" + productId + '\'' +
				", productName='" + productName + '\'' +
				", quantity=" + quantity +
				", price='" + price + '\'' +
				", currency='" + currency + '\'' +
				", transactionId='" + transactionId + '\'' +
				", cpOrderId='" + cpOrderId + '\'' +
				", purchase=" + purchase +
				'}';
	}
}
