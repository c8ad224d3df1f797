/*
 * Publishes CV progress snapshots by pairing the latest recognition progress from CvMgrNew with
 * the latest import-working flag from LocalEntryStore. Each pairing is wrapped in a private Datas
 * holder and limited to at most one item every two seconds. It is then copied field by field into
 * a CvProgress, whose done flag cannot be true while scanning or recognition is running.
 */
package cn.lorriren.cv.domain.people.usecase;

import cn.lorriren.cv.domain.CvScope;
import cn.lorriren.cv.domain.people.entity.CvMgrNew;
import cn.lorriren.cv.domain.people.entity.CvProgress;
import cn.lorriren.cv.domain.people.entity.CvRecognitionProgress;
import cn.lorriren.domain.core.model.LocalEntryStore;
import cn.lorriren.utils.LogUtils;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

@CvScope
public class GetCvProgressInfo {
    private final CvMgrNew cvMgr;
    private final LocalEntryStore localEntryStore;

    public Observable<Integer> getModelVersion() {
        return this.cvMgr.getModelVersion();
    }

    public Observable<CvProgress> getAllInfo() {
        LogUtils.debug("GetCvProgressInfo", "getAllInfo:");
        // combineLatest emits only after both sources have produced a value, and after that on
        // every change of either one. throttleLast keeps the most recent pair of each two-second
        // window, timed on the scheduler from EpSchedulers.
        return Observable.combineLatest(cvMgr.progress(),
                        localEntryStore.getWorkingSubject(),
                        this::getDatas)
                .throttleLast(2L, TimeUnit.SECONDS, EpSchedulers.getScheduler())
                .map(this::print)
                .doOnNext(p -> LogUtils.debug("GetCvProgressInfo", "notify:" + p));


    }

    private CvProgress print(Datas datas) {
        CvProgress cvProgress = new CvProgress();
        cvProgress.allLocalMediaCount = datas.cvRecognitionProgress.allMediaCount;
        cvProgress.allAssetCount = datas.cvRecognitionProgress.allAssetCount;
        cvProgress.doneAssetCount = datas.cvRecognitionProgress.doneAssetCount;
        cvProgress.allRecordCount = datas.cvRecognitionProgress.totalCvRecordCount;
        cvProgress.doneRecordCount = datas.cvRecognitionProgress.doneCvRecordCount;
        cvProgress.isScanning = datas.isImportWorking;
        cvProgress.isCvWorking = datas.cvRecognitionProgress.isWorking;
        cvProgress.isDone = datas.cvRecognitionProgress.isDone;

        // A finished recognition report is overridden while work continues: with isDone true and
        // isImportWorking true, the result still shows isDone false.
        if (cvProgress.isScanning || cvProgress.isCvWorking) {
            cvProgress.isDone = false;
        }
        return cvProgress;
    }

    public GetCvProgressInfo(CvMgrNew cvMgr, LocalEntryStore localEntryStore) {
        this.cvMgr = cvMgr;
        this.localEntryStore = localEntryStore;
    }

    private Datas getDatas(CvRecognitionProgress cvRecognitionProgress, Boolean isWorking) {
        Datas d = new Datas();
        d.isImportWorking = isWorking;
        d.cvRecognitionProgress = cvRecognitionProgress;
        return d;
    }

    private static class Datas {
        public boolean isImportWorking;
        public CvRecognitionProgress cvRecognitionProgress;
    }
}
