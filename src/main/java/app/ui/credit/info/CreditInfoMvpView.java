/*
 * View contract that shows loaded credit info or a load error.
 */
package app.ui.credit.info;

import co.valmera.app.data.model.credit.CreditInfo;

import app.ui.base.BaseView;

public interface CreditInfoMvpView extends BaseView{
    void showCreditInfo(CreditInfo creditInfo);

    void showLoadError();
}
