package com.braberia.hdplus.mpos.common.retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * 请求重试类
 */
public class RetryWithDelay  implements Function<Observable<Throwable>,ObservableSource<?>> {

    /**当前尝试次数*/
    private int currentRetryCount;

    /**最大尝试次数*/
    private int maxConnectCount;

    /**等待重试时长*/
    private int waitRetryTime;

    /**重试间隔基数（毫秒）*/
    private int errorTime;

    public RetryWithDelay( int maxConnectCount,int errortime){
        this.currentRetryCount = 0;
        this.maxConnectCount =0;
        this.waitRetryTime = 0;
        this.maxConnectCount = maxConnectCount;
        this.errorTime =errortime;
    }

    /**
     * 如果需要重试返回非空的Observable,如果不需要重试返回Onerror
     * @param throwableObservable
     * @return
     * @throws Exception
     */
    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                          //只有网络错误才需要重试
                        if(throwable instanceof IOException){
                             //判断是否超出重试次数，如果没超出，则重新制定延迟的时间并进行递增

                            if(currentRetryCount < maxConnectCount){
                                 currentRetryCount ++;

                                 waitRetryTime = errorTime + currentRetryCount * errorTime;

                                 //等待一段时间之后则进行重试
                                return Observable.just(1).delay(waitRetryTime, TimeUnit.MILLISECONDS );
                            }else{
                                //否则我们通过ON Error 来让请求停止
                                return Observable.error(new Throwable("重试次数已超过设置次数 = "
                                + currentRetryCount + "，即 不再重试,请查看网络"));
                            }
                        }else{

                            return Observable.error(throwable);

                        }
                    }
                });
    }
}
