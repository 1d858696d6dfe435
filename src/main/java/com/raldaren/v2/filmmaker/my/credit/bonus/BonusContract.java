/*
 * Pairs a presenter contract, which adds withDraw to a base presenter typed on BounusView, with
 * the view contract that presenter calls to show a description, a prize list, one prize result and
 * stopExit.
 */
package com.raldaren.v2.filmmaker.my.credit.bonus;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.PrizeItemEntity;
import com.raldaren.v2.repository.dao.entity.PrizeResultItemEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BonusContract {
    public interface BonusPresent extends BaseContract.BasePresent<BounusView>{
        void withDraw();
    }

    public interface BounusView extends BaseContract.BaseView{
        void setDesc(@NotNull String desc);
        void setPrize(@NotNull ArrayList<PrizeItemEntity> list);
        void showBonus(@NotNull PrizeResultItemEntity item);
        void stopExit();
    }
}
