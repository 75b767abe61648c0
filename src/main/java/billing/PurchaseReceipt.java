package billing;

/**
 * A purchase's receipt; bound by GamePlayersProvider case 3.
 */
public class PurchaseReceipt {
}
