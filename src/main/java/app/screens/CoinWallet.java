/*
 * Coin balance and purchases of named items, with hooks to show the balance or a shortage.
 */
package app.screens;

public interface CoinWallet
{
    int getBalance();

    void showNotEnoughCoins();

    boolean owns(String name);

    void grantCoinPack();

    void showBalance();

    /**
     * The boolean result tells callers whether the named item is owned afterwards.
     */
    boolean tryBuy(String name, int price);
}
