package app.payment.model;

/**
 * A wallet with its search match score (higher matches better).
 */
public class ScoredWallet {
  public final double score;
  public final PaymentOptionsData.Wallet wallet;

  public ScoredWallet(double score, PaymentOptionsData.Wallet wallet) {
    this.score = score;
    this.wallet = wallet;
  }
}
