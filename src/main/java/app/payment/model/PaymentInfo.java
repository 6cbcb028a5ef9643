/*
 * Mutable holder for one purchase's product id, name, quantity, currency and transaction id. It is
 * filled either through the five-argument constructor or with setters after the no-argument one.
 * Under the no-argument constructor, unset strings read as empty rather than null and quantity
 * reads as 0; the full constructor stores whatever it is given, nulls included.
 */
package app.payment.model;

public class PaymentInfo {
	private int quantity = 0;
	private String productId = "";
	private String productName = "";
	private String currency = "";
	private String transactionId = "";

	public PaymentInfo() {
	}

	public int getQuantity() {
		return quantity;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getCurrency() {
		return currency;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public PaymentInfo(String productId, String productName, int quantity, String currency, String transactionId) {
		this.productId = productId;
		this.productName = productName;
		this.quantity = quantity;
		this.currency = currency;
		this.transactionId = transactionId;
	}

}
