/*
 * Measures how far apart face feature vectors are, within and between the clusters held by the
 * cluster, face-cluster relation and face repositories. Each public method starts from the cluster
 * repository, looks up every cluster's face ids and loads the faces. It then finds the farthest
 * pair inside each cluster, or picks one representative per cluster (an averaged vector, the most
 * central face, or the first face) and compares the representatives pairwise. Distance is
 * Euclidean between unit-scaled vectors, and pairs are reported as two face cover content URIs
 * with their distance. The fields another and map are shared between calls: they are cleared and
 * refilled rather than created for each run.
 */
package cn.lorriren.cv.domain.people.usecase;

import android.content.Context;
import android.util.Pair;

import cn.lorriren.cv.domain.people.entity.Face;
import cn.lorriren.cv.domain.people.repository.FaceClusterRelationRepository;
import cn.lorriren.cv.domain.people.repository.FaceRepository;
import cn.lorriren.domain.core.model.AssetStore;
import cn.lorriren.domain.people.repository.ClusterRepository;
import cn.lorriren.utils.CtxUtil;
import cn.lorriren.utils.Lists;
import cn.lorriren.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetDistance {

    private List<String> assets = new ArrayList<>();
    /**
     * Collects one pair per cluster: the two cover URIs of its farthest faces and their distance,
     * appended by calculateDistance. getLongestDistance clears it at the start of each run, then
     * sorts and emits this same list object.
     */
    private List<Pair<List<String>, Double>> another = new LinkedList<>();

    private final ClusterRepository clusterRepository;
    private final FaceRepository faceRepository;
    private final FaceClusterRelationRepository faceClusterRelationRepository;
    private final AssetStore assetStore;
    /**
     * A TreeMap keyed by distance, so entries iterate from smallest to largest.
     * calculateShortestDistance clears, refills and returns this one instance, so a result a
     * caller still holds changes on the next call.
     */
    private Map<Double,ArrayList<String>> map = new TreeMap<>();

    public GetDistance(ClusterRepository clusterRepository,
                       FaceRepository faceRepository,
                       FaceClusterRelationRepository faceClusterRelationRepository,
                       AssetStore assetStore) {
        this.clusterRepository = clusterRepository;
        this.faceRepository = faceRepository;
        this.faceClusterRelationRepository = faceClusterRelationRepository;
        this.assetStore = assetStore;
    }

    /**
     * The lambdas log each cluster id, fetch its face ids and load each face. They then test that
     * a cluster's face list is non-empty, reduce it to an element-wise mean Feature, and pass the
     * list of means to calculateShortestDistance2, which only logs their sorted pairwise
     * distances.
     */
    public Observable<List<Feature>> getCenterByAverage() {
        return clusterRepository.getAllOb()
                .f(clusters -> clusterRepository.getAll())
                .c(clusters ->
                        Observable.a(clusters)
                                .b(cluster -> LogUtils.debug("GetDistance", "clusterId = " + cluster.getId()))
                                .f(cluster -> faceClusterRelationRepository.getFaceIdByClusterId(cluster.getId()))
                                .a(faceIds ->
                                        Observable.a(faceIds)
                                                .f(faceId -> faceRepository.getFace(faceId))
                                                .j()
                                                .d())
                                .a(faceList -> {return faceList.size() > 0;})
                                .f(faceList -> calculateCenterAverage(faceList))
                                .j()
                                .d()
                                .b(faceList -> LogUtils.verbose("GetDistance","different clusters to calculate , cluster size = "+faceList.size()))
                                .b(faceList -> calculateShortestDistance2(faceList)));
    }


    /**
     * Works like getCenterByAverage, but each cluster is represented by its most central real face
     * from calculateCenterKMean. The representatives' pairwise distances are turned into a list of
     * URI pairs.
     */
    public Observable<List<Pair<List<String>, Double>>> getCenterByKMean() {
        return clusterRepository.getAllOb()
                .f(clusters -> clusterRepository.getAll())
                .c(clusters ->
                        Observable.a(clusters)
                                .b(cluster -> LogUtils.debug("GetDistance", "clusterId = " + cluster.getId()))
                                .f(cluster -> faceClusterRelationRepository.getFaceIdByClusterId(cluster.getId()))
                                .a(faceIds ->
                                        Observable.a(faceIds)
                                                .f(faceId -> faceRepository.getFace(faceId))
                                                .j()
                                                .d())
                                .a(faceList -> {return faceList.size() > 0;})
                                .f(faceList -> calculateCenterKMean(faceList))
                                .j()
                                .d()
                                .b(faceList -> LogUtils.verbose("GetDistance","different clusters to calculate , cluster size = "+faceList.size()))
                                .f(face -> calculateShortestDistance(face))
                                .f(stringDoubleMap -> {
                                    // The map is a TreeMap, so the list comes out in ascending
                                    // distance; each Pair holds the two face cover URIs first and
                                    // the distance second.
                                    List<Pair<List<String>,Double>> list = new ArrayList<>();
                                    for(Map.Entry<Double, ArrayList<String>> entry : stringDoubleMap.entrySet()){
                                        Pair<List<String>, Double> couple = Pair.create((List<String>) entry.getValue(),entry.getKey());
                                        list.add(couple);
                                    }
                                    return list;
                                }) );
    }

    /**
     * The first lambda clears the shared another list, and calculateDistance then appends each
     * cluster's farthest pair. The later lambdas return that same list, test that it is not empty
     * and sort it.
     */
    public Observable<List<Pair<List<String>,Double>>> getLongestDistance(){
        return clusterRepository.getAllOb()
                .b(a -> another.clear())
                .f(clusters -> clusterRepository.getAll())
                .a(clusters -> Observable.a(clusters)
                        .b(cluster -> LogUtils.debug("GetDistance", "clusterId = " + cluster.getId()))
                        .f(cluster -> faceClusterRelationRepository.getFaceIdByClusterId(cluster.getId()))
                        .a(faceIds -> Observable.a(faceIds)
                                .f(faceId -> faceRepository.getFace(faceId))
                                .j()
                                .d()
                        )
                        .b(face -> calculateDistance(face))
                        .j()
                        .d()
                )
                .f(c->another)
                .a(pr ->{return pr.size() > 0;})
                .f(list ->{
                    // Sorted in place by distance, smallest first, so the cluster whose faces lie
                    // farthest apart ends up last: pairs at 0.9 and 0.4 become [0.4, 0.9].
                    Collections.sort( list, (p,r) -> Double.compare((double)p.second, (double)r.second));
                        return list;
                });
    }

    /**
     * Each cluster with at least one face id is represented by its first face id only. Those faces
     * are compared pairwise, and the result becomes URI pairs in ascending distance.
     */
    public Observable<List<Pair<List<String>, Double>>> getShortestDistanceInDifferentCluster() {
        return clusterRepository.getAllOb()
                .f(clusters -> clusterRepository.getAll())
                .c(clusters ->
                        Observable.a(clusters)
                                .b(cluster -> LogUtils.debug("GetDistance", "clusterId = " + cluster.getId()))
                                .f(cluster -> faceClusterRelationRepository.getFaceIdByClusterId(cluster.getId()))
                                .a(faceIds -> {return faceIds.size() > 0;})
                                .f(faceIds -> faceIds.get(0))
                                .f(faceId -> faceRepository.getFace(faceId))
                                .j()
                                .d()
                                .f(face -> calculateShortestDistance(face)))
                .b(atom -> LogUtils.debug("GetDistance",""+atom.size()))
                .f(stringDoubleMap -> {
                    List<Pair<List<String>,Double>> list = new ArrayList<>();
                    for(Map.Entry<Double, ArrayList<String>> entry : stringDoubleMap.entrySet()){
                        Pair<List<String>, Double> couple = Pair.create((List<String>) entry.getValue(),entry.getKey());
                        list.add(couple);
                    }
                    return list;
                });
    }

    /**
     * Returns null when Lists.isEmpty reports the list empty. Otherwise it sums the first 128
     * values of every face's feature and divides by the face count: faces starting [1, 3] and [3,
     * 5] give [2, 4].
     */
    private Feature calculateCenterAverage(List<Face> faceList) {
        float[] tmpAverage = null;

        if (Lists.isEmpty(faceList)) {
            return null;
        }

        for (int i = 0, length = faceList.size(); i < length; i++) {
            Face face = faceList.get(i);
            // The first call passes null and gets a copy of the face's values; later calls add the
            // next face onto the running sum.
            tmpAverage = average(128, tmpAverage, face.faceFeature.getData());
        }
        for (int i = 0; i < tmpAverage.length; i++) {
            tmpAverage[i] /= faceList.size();
        }

        return new Feature(tmpAverage);
    }

    /**
     * Builds a content URI under a face file provider authority derived from the app's package
     * name, ending in the face id, so face id 42 gives a path ending in /face/42.
     */
    private String fillFaceCoverUri(long faceId) {
        Context context = CtxUtil.getContext();
        return "content://" + context.getPackageName() + ".lorriren.facefileprovider/face/" + faceId;
    }

    class Feature{
        float[] data;

        public Feature(float[] data) {
            this.data = data;
        }
    }

    /**
     * Scales the vector to unit length.
     */
    private float[] norm(float[] in) {
        int len = in.length;
        float[] out = new float[len];
        // A vector [3, 4] gives a root of 5 and the output [0.6, 0.8]. An all-zero vector leaves
        // the root at 0, so every output value becomes NaN.
        double sum = 0.0f;
        for (int i = 0; i < len; i++) {
            sum += (in[i] * in[i]);
        }
        sum = Math.sqrt(sum);
        for (int i = 0; i < len; i++) {
            out[i] = (float) (in[i] / sum);
        }
        return out;
    }

    /**
     * Finds the farthest pair among one cluster's faces by checking every pair once. dis starts at
     * 0 and is replaced only by a strictly larger distance. So a cluster with one face, or whose
     * faces all point the same direction, adds nothing to another.
     */
    private void calculateDistance(List<Face> faces) {
        if (faces == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        Face prev = null;
        Face next = null;
        double dis = 0;
        for (int i = 0; i < faces.size() - 1; i++) {
            Face prevFace = faces.get(i);
            for (int j = i + 1; j < faces.size(); j++) {
                Face nextFace = faces.get(j);
                double distance = compare(prevFace, nextFace);
                if (distance > dis) {
                    prev = prevFace;
                    next = nextFace;
                    dis = distance;
                }
            }
        }
        if(dis>0){
            if (prev != null && next != null) {
                list.add(fillFaceCoverUri(prev.faceId));
                list.add(fillFaceCoverUri(next.faceId));
                another.add(Pair.create(list,dis));
            }
            LogUtils.verbose("GetDistance", "In same cluster, the longest distance = " + dis);
        }
    }

    /**
     * Picks the medoid: the face with the smallest sum of distances to all the others, keeping the
     * lower index on ties. With sums 1.5, 1.1 and 1.4, index 1 is returned. A single face has sum
     * 0 and is returned itself.
     */
    private Face calculateCenterKMean(List<Face> faces) {
        if(Lists.isEmpty(faces)){
            return null;
        }
        double sum = Double.MAX_VALUE;
        int index = 0;
        for(int i=0;i<faces.size();i++){
            Face prevFace = faces.get(i);
            double distance = 0;
            for(int j=0;j<faces.size();j++){
                if(i!=j){
                    Face nextFace = faces.get(j);
                    distance += compare(prevFace,nextFace);
                }
            }
            if (faces.size() > 1) {
                LogUtils.debug("GetDistance", "face[" + i + "] , sum distance = " + distance);
            }
            if(distance < sum){
                sum = distance;
                index = i;
            }
        }
        if (faces.size() > 1) {
            LogUtils.verbose("GetDistance", "the center face[" + index + "] , shortest sum distance = " + sum);
        }

        return faces.get(index);
    }

    /**
     * the list of the different cluster face
     */
    private Map<Double,ArrayList<String>> calculateShortestDistance(List<Face> faces) {
        // Null input returns a fresh empty TreeMap rather than the shared map.
        if (faces == null) {
            return new TreeMap<>();
        }
        assets.clear();
        map.clear();
        List<Double> list = new ArrayList<>();
        // Each unordered pair is compared once. Two pairs with exactly the same distance share one
        // key, so the later pair's URIs replace the earlier ones.
        for (int i = 0; i < faces.size() - 1; i++) {
            Face prevFace = faces.get(i);
            for (int j = i + 1; j < faces.size(); j++) {
                Face nextFace = faces.get(j);
                double distance = compare(prevFace, nextFace);
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(fillFaceCoverUri(prevFace.faceId));
                arrayList.add(fillFaceCoverUri(nextFace.faceId));
                list.add(distance);
                map.put(distance,arrayList);
            }
        }

        Collections.sort(list);

        for (double distance : list) {
            LogUtils.verbose("GetDistance", "In different cluster, the shortest distance = " + distance);
        }
        return map;
    }

    /**
     * Compares every pair of averaged features with compare2 and writes the sorted distances to
     * the log; nothing is returned or stored.
     */
    private void calculateShortestDistance2(List<Feature> faces) {
        if (faces == null) {
            return;
        }
        assets.clear();
        List<Double> list = new ArrayList<>();
        for (int i = 0; i < faces.size() - 1; i++) {
            Feature prevFace = faces.get(i);
            for (int j = i + 1; j < faces.size(); j++) {
                Feature nextFace = faces.get(j);
                double distance = compare2(prevFace.data, nextFace.data);
                list.add(distance);
            }
        }

        Collections.sort(list);

        int count = 0;
        for (double distance : list) {
            if (list.size() > 200 && count % 10 == 0) {
                LogUtils.verbose("GetDistance", "In different cluster, the shortest distance = " + distance);
            } else {
                LogUtils.verbose("GetDistance", "In different cluster, the shortest distance = " + distance);
            }
            count++;
        }
    }

    /**
     * Euclidean distance between two normalized feature vectors.
     */
    private double compare2(float[] prev, float[] next) {
        // The length comes from prev, so next must be at least as long. For unit vectors the
        // result lies between 0 (same direction) and 2 (opposite), and two orthogonal vectors give
        // about 1.414.
        int len = prev.length;
        float[] prevData = norm(prev);
        float[] nextData = norm(next);

        double sum = 0;

        for (int i = 0; i < len; i++) {
            sum += Math.pow((prevData[i] - nextData[i]), 2);
        }
        sum = Math.sqrt(sum);

        LogUtils.debug("GetDistance","distance = "+sum);
        return sum;
    }

    /**
     * Euclidean distance between the normalized features of two faces.
     */
    private double compare(Face prev, Face next) {
        float[] prevData = prev.faceFeature.getData();
        float[] nextData = next.faceFeature.getData();

        int len = prevData.length;
        float[] prevNorm = norm(prevData);
        float[] nextNorm = norm(nextData);

        double sum = 0;
        for (int i = 0; i < len; i++) {
            sum += Math.pow((prevNorm[i] - nextNorm[i]), 2);
        }
        sum = Math.sqrt(sum);

        LogUtils.debug("GetDistance","prev "+prev.assetId+"\n"
                +"next "+next.assetId+"\n"
                +"distance = "+sum);

        return sum;
    }

    /**
     * Always returns a new 128-element array and reads indexes below length from next, so each
     * feature needs at least that many values.
     */
    private float[] average(int length, float[] prev, float[] next) {
        float[] average = new float[128];
        for (int i = 0; i < length; i++) {
            if (prev == null) {
                average[i] = next[i];
            } else {
                average[i] = prev[i] + next[i];
            }
        }
        return average;
    }
}
