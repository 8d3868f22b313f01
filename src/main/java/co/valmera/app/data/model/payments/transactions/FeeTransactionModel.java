/*
 * Maps a page of transactions; getTransactionList gives a fresh empty list when the field is null,
 * so a missing list iterates as empty.
 */
package co.valmera.app.data.model.payments.transactions;

import java.util.ArrayList;

/** One page of fee transactions (instalments): {transactionList: [...]}. */
public class FeeTransactionModel {

    private ArrayList<FeeTransaction> transactionList;

    public ArrayList<FeeTransaction> getTransactionList() {
        return transactionList == null ? new ArrayList<>() : transactionList;
    }
}
