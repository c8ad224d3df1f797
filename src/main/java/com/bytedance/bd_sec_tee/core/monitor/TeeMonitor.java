/*
 * Collects TeeResult records under string keys and folds one key's list into a flat JSONObject
 * report. addResult appends under a per-list lock. buildReport groups stages into create, sign and
 * exchange buckets, sums or takes the maximum of their durations and retry counts, and joins the
 * stage history. remove discards a key's records; buildReport only reads them.
 */
package com.bytedance.bd_sec_tee.core.monitor;

import com.bytedance.bd_sec_tee.core.model.TeeResult;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * TEE 结果监控上报
 */
public class TeeMonitor  {
    /**
     * Lists are plain ArrayLists, so every access to one, add or iterate, synchronizes on the list
     * itself.
     */
    private final ConcurrentHashMap<String, ArrayList<TeeResult<?>>> resultsByScene = new ConcurrentHashMap<>();

    public String getMonitorName() {
        return "tee_result_monitor";
    }

    /**
     * 清除指定 key 的监控记录。
     *
     * @param scene 记录的 key
     */
    public void remove(String scene) {
        if (scene == null) return;
        resultsByScene.remove(scene);
    }

    /**
     * Skips a stage equal to the last one added, so consecutive repeats collapse: load, load, sign
     * gives load,sign, while load, sign, load keeps all three.
     */
    private static void appendStage(ArrayList<String> stages, String stage) {
        if (stages == null || stage == null) {
            return;
        }
        final int size = stages.size();
        if (size != 0 && stage.equals(stages.get(size - 1))) {
            return;
        }
        stages.add(stage);
    }

    /**
     * putIfAbsent decides the race between threads creating the same key: the loser drops its new
     * list and uses the stored one, so no result is lost.
     */
    public void addResult(String key, TeeResult<?> result) {
        if (key == null || result == null) return;
        ArrayList<TeeResult<?>> list = resultsByScene.get(key);
        if (list == null) {
            ArrayList<TeeResult<?>> created = new ArrayList<>();
            list = resultsByScene.putIfAbsent(key, created);
            if (list == null) {
                list = created;
            }
        }
        synchronized (list) {
            list.add(result);
        }
    }

    /**
     * Looks up records by tag; scene and tagAlias are only copied into the report. An unknown tag
     * returns a report with just those two fields.
     */
    public JSONObject buildReport(String scene, String tagAlias, String tag) {
        JSONObject report = new JSONObject();
        try {
            report.putOpt("tag", tagAlias);
            report.putOpt("scene", scene);
            final ArrayList<TeeResult<?>> results = resultsByScene.get(tag);
            if (results == null) {
                return report;
            }

            // 初始化统计变量
            long loadDuration = 0;
            long createDuration = 0;
            int createAttemptCount = 0;
            int createCount = 0;
            long signDuration = 0;
            int signAttemptCount = 0;
            int signCount = 0;
            long exchangeDuration = 0;
            int exchangeAttemptCount = 0;
            int exchangeCount = 0;
            boolean allSuccess = true;
            String source = null; // 密钥来源统计
            long totalElapsedMs = 0;
            final ArrayList<String> historyStages = new ArrayList<>();

            synchronized (results) {
                for (TeeResult<?> r : results) {
                    if (r == null || r.stage == null) continue;

                    // 统计结果
                    allSuccess &= (r.errorCode == 0);
                    appendStage(historyStages, r.stage.value);

                    switch (r.stage) {
                        case LOAD_KEYPAIR:
                        case PUBLIC_COMPARE:
                            // 密钥对创建或获取耗时累加
                            createDuration += r.elapsedMs;
                            // 尝试次数取最大值
                            createAttemptCount = Math.max(createAttemptCount, r.retryCount);
                            createCount++;
                            // 收集密钥来源
                            if (r.keySource != null) {
                                source = r.keySource.source;
                            }
                            break;
                        case SIGN:
                        case SIGN_COMPARE:
                            // 签名耗时累加
                            signDuration += r.elapsedMs;
                            // 尝试次数取最大值
                            signAttemptCount = Math.max(signAttemptCount, r.retryCount);
                            signCount++;
                            break;
                        case DERIVE_LOAD_SECRET:
                        case DERIVE_SIGN:
                            // 密钥交换耗时取最大值
                            exchangeDuration = Math.max(exchangeDuration, r.elapsedMs);
                            // 尝试次数取最大值
                            exchangeAttemptCount = Math.max(exchangeAttemptCount, r.retryCount);
                            exchangeCount++;
                            break;
                        default:
                            break;
                    }
                }

            }

            // total_duration 为各组耗时之和
            totalElapsedMs = createDuration + signDuration + exchangeDuration + loadDuration;

            // 耗时指标：无记录时为 -1
            loadDuration = createCount > 0 ? createDuration : -1;
            createDuration = createCount > 0 ? createDuration : -1;
            signDuration = signCount > 0 ? signDuration : -1;
            exchangeDuration = exchangeCount > 0 ? exchangeDuration : -1;
            // Verify metrics are fixed at -1 duration and 0 attempts because no stage is routed to
            // them.
            long verifySignDuration = -1;
            report.putOpt("load_duration", loadDuration);
            report.putOpt("create_duration", createDuration);
            report.putOpt("create_attempt_count", createAttemptCount);
            report.putOpt("load_attempt_count", createAttemptCount);
            report.putOpt("source", source);
            report.putOpt("sign_duration", signDuration);
            report.putOpt("sign_attempt_count", signAttemptCount);
            report.putOpt("exchange_duration", exchangeDuration);
            report.putOpt("exchange_attempt_count", exchangeAttemptCount);
            report.putOpt("verify_sign_duration", verifySignDuration);
            report.putOpt("verify_sign_attempt_count", 0);

            report.putOpt("result", allSuccess ? 1 : 0);
            report.putOpt("total_duration", totalElapsedMs);
            StringBuilder historyBuilder = new StringBuilder();
            for (int i = 0; i < historyStages.size(); i++) {
                if (i > 0) {
                    historyBuilder.append(',');
                }
                historyBuilder.append(historyStages.get(i));
            }
            report.putOpt("history_stages", historyBuilder.toString());

            // stage 取最后一个阶段，过程信息放 history_stages。
            report.putOpt("stage", historyStages.isEmpty() ? "" : historyStages.get(historyStages.size() - 1));

            // tee_type 按 tag 区分（0=公钥比对, 1=密钥派生并签名, 2=签名比对）
            int teeType = -1;
            if ("comparePublicKeyWithLocal".equals(tag)) {
                teeType = 0;
            } else if ("secretDerivationAndSign".equals(tag)) {
                teeType = 1;
            } else if ("compareSignWithLocal".equals(tag)) {
                teeType = 2;
            }
            report.putOpt("tee_type", teeType);
            report.putOpt("params_for_special", "uc_login");

        } catch (Exception ignored) {
        }
        return report;
    }
}
